// Stand-in for the ad SDK's component provider of one value.
package j1

class u_2(val a: Int, val b: Any)
