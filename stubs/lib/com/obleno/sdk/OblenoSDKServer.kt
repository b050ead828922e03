// Stand-in for com.obleno.sdk.OblenoSDKServer from the Obleno ad SDK (not served by any registry here).
// The ad server address: a protocol and a host.
package com.obleno.sdk

class OblenoSDKServer private constructor(val protocol: ServerProtocol, val host: String) {

    enum class ServerProtocol(val scheme: String) {
        HTTP("http"),
        HTTPS("https")
    }

    val url: String get() = "${protocol.scheme}://$host"

    override fun toString(): String = url

    companion object {
        @JvmStatic
        fun createOblenoServer(protocol: ServerProtocol, host: String): OblenoSDKServer = OblenoSDKServer(protocol, host)
    }
}
