// Stand-in for the analytics SDK's precondition helper.
package s4

object l_2 {
    @JvmStatic fun i(reference: Any?): Any = reference ?: throw NullPointerException("null reference")
}
