/*
 * Lists installed apps except this package, flagging system apps via FLAG_SYSTEM; sortedBy
 * compares labels case-sensitively, so "Zoo" sorts before "apps".
 */
package net.prileza.mullvadvpn.applist

import android.content.Context
import android.content.pm.ApplicationInfo

data class AppData(val packageName: String, val name: String, val isSystemApp: Boolean)

fun installedApps(context: Context): List<AppData> = context.packageManager.getInstalledApplications(0)
    .filter { it.packageName != context.packageName }
    .map { AppData(it.packageName, it.loadLabel(context.packageManager).toString(), it.flags and ApplicationInfo.FLAG_SYSTEM != 0) }
    .sortedBy { it.name }
