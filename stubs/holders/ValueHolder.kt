// Stand-in for the ad SDK's holder of one value of a given kind.
package holders

class ValueHolder(val kind: Int, val value: Any?)
