package routing

/**
 * A fragment that owns a router of its own (a tab container); its children navigate with it.
 */
interface RouterHost {

    val router: Router
}
