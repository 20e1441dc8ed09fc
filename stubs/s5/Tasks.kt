// Stand-in for the messaging SDK's task and completion listener types.
package s5

interface i_2

fun interface d_2 { fun f(task: i_2) }
