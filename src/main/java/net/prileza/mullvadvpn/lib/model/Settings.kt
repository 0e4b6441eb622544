/*
 * Tunnel settings model and value checks. MTU values are parsed within a fixed range, and IP
 * addresses are recognised for DNS servers. API access method kinds carry their flags. Settings
 * defaults to everything off or automatic, with no DNS servers, no MTU and no excluded apps.
 */
package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress

data class Mtu(val value: Int) {
    companion object {
        val RANGE = 1280..1420

        /**
         * The range is inclusive, so the bounds themselves pass. "1300" gives Mtu(1300), while
         * "1500" and "abc" give null.
         */
        fun fromString(text: String): Mtu? = text.toIntOrNull()?.takeIf { it in RANGE }?.let(::Mtu)
    }
}

enum class ObfuscationMode { Auto, Off, Shadowsocks, Udp2Tcp }

enum class QuantumResistantState { Auto, On, Off }

data class Settings(
    val blockAds: Boolean = false,
    val blockTrackers: Boolean = false,
    val blockMalware: Boolean = false,
    val blockAdultContent: Boolean = false,
    val blockGambling: Boolean = false,
    val blockSocialMedia: Boolean = false,
    val customDns: Boolean = false,
    val dnsServers: List<String> = emptyList(),
    val mtu: Mtu? = null,
    val obfuscationMode: ObfuscationMode = ObfuscationMode.Auto,
    val quantumResistant: QuantumResistantState = QuantumResistantState.Auto,
    val wireguardPort: Constraint<Int> = Constraint.Any,
    val shadowsocksPort: Constraint<Int> = Constraint.Any,
    val udp2tcpPort: Constraint<Int> = Constraint.Any,
    val daita: Boolean = false,
    val autoConnect: Boolean = false,
    val localNetworkSharing: Boolean = false,
    val splitTunneling: Boolean = false,
    val excludedApps: Set<String> = emptySet(),
)

/**
 * Of the four kinds, only Shadowsocks needs a password, and only Shadowsocks and Socks5 are
 * custom.
 */
enum class ApiAccessMethodKind(val isCustom: Boolean, val needsPassword: Boolean) {
    Direct(false, false), Bridges(false, false), Shadowsocks(true, true), Socks5(true, false)
}

data class ApiAccessMethodSetting(
    val id: String,
    val name: String,
    val kind: ApiAccessMethodKind,
    val enabled: Boolean = true,
    val server: String = "",
    val port: Int = 0,
    val password: String = "",
)

sealed class InvalidDataError(val message: String) {
    data object PasswordError : InvalidDataError("This kind of method needs a password")
}

/**
 * A dotted string passes only with exactly four parts, each one to three digits with a value in
 * 0..255; a part of 300 or an empty part fails. A string containing a colon passes when
 * InetAddress.getByName parses it without throwing.
 */
fun isIpAddress(text: String): Boolean =
    text.split('.').let { parts -> parts.size == 4 && parts.all { it.length in 1..3 && it.toIntOrNull() in 0..255 } } ||
        (':' in text && runCatching { InetAddress.getByName(text) }.isSuccess)
