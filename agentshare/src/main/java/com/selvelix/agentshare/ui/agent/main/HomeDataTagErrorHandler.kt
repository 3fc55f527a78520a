package com.selvelix.agentshare.ui.agent.main

/**
 * Swallows every throwable passed in; nothing is logged or rethrown.
 */
object HomeDataTagErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Errors while loading the home data tag are ignored
    }

}
