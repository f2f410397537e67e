// Stand-in for the partner's API server: runs it alone on 127.0.0.1 (for manual runs of the app
// against it). Arguments: [port] [login password [twoFactorCode]]; a demo account is added.
package partnerapi

object PartnerApiServerMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = PartnerApiServer().start(args.getOrNull(0)?.toIntOrNull() ?: 0)
        val login = args.getOrNull(1) ?: "demo"
        val password = args.getOrNull(2) ?: "demo123"
        server.addDemoAccount(login, password, args.getOrNull(3))
        println("Partner API stand-in at ${server.baseUrl} (account $login)")
        Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
        Thread.currentThread().join()
    }
}
