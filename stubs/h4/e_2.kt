// Stand-in for the ad SDK's database callback type.
package h4

interface e_2
