package com.midarel.lins_deploy

import android.app.Application
import android.content.Intent
import com.midarel.lingsi.StartApp
import com.midarel.stub.server.BackendStandIn
import org.junit.runner.JUnitCore
import org.robolectric.annotation.Config

/**
 * Starts the deployment app as StartApp starts lingsi: its manifest's Application (LinsDeployApp)
 * and launcher (its home), signed in as the seed's admin. Run by the README's start command (not a test).
 */
@Config(manifest = "lins_deploy/AndroidManifest.xml")
class StartDeployApp : StartApp() {

    override fun signIn(backend: BackendStandIn) {
        DeploySession.signIn(backend, "13800000001")
    }

    override fun launchIntent(app: Application): Intent = DeploySession.launchIntent(app)

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartDeployApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
