package unnamed

import java.util.concurrent.Executor

/** Runs listener callbacks on the thread that delivers them. */
class ListenerExecutor(val code: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
