package net.prileza.mullvadvpn.applist

import android.content.Context
import android.content.pm.ApplicationInfo

data class AppData(val packageName: String, val name: String, val isSystemApp: Boolean)

/** The apps installed beside this one, by name. */
fun installedApps(context: Context): List<AppData> = context.packageManager.getInstalledApplications(0)
    .filter { it.packageName != context.packageName }
    .map { AppData(it.packageName, it.loadLabel(context.packageManager).toString(), it.flags and ApplicationInfo.FLAG_SYSTEM != 0) }
    .sortedBy { it.name }
