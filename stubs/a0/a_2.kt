// Stand-in for the asset pack SDK's status rule that the pack session check asks.
package a0

object a_2 {
    /** A pack update whose status is the state its session is already in changes nothing. */
    fun r0(state: Int, status: Int): Boolean = status == state
}
