// Stand-in for the ad SDK's registry of running services: z is the registry, c its utilities.
package c4

class r_2 {
    val c = Any()

    companion object { @JvmField val z = r_2() }
}
