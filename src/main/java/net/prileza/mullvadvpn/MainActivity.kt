package net.prileza.mullvadvpn

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import net.prileza.mullvadvpn.lib.daemon.Daemon
import net.prileza.mullvadvpn.lib.theme.AppTheme

class MainActivity : Activity() {
    lateinit var daemon: Daemon

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        daemon = Daemon()
        setContent { AppTheme { PrilezaApp() } }
    }
}
