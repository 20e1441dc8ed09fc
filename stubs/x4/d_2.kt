// Stand-in for the analytics SDK's clock type.
package x4

class d_2
