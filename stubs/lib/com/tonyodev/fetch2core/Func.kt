// Stand-in for com.tonyodev.fetch2core.Func from the Fetch2 download library (not served by any registry here).
// A callback that receives one result.
package com.tonyodev.fetch2core

fun interface Func<R> {
    fun call(result: R)
}
