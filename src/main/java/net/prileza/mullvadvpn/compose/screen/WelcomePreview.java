/*
 * Holds seven static, no-argument methods, each of which returns Kotlin's Unit singleton and does
 * nothing else. Calling any of them has no effect beyond that return.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

public final class WelcomePreview {
    public static Object i() { return Unit.INSTANCE; }
    public static Object g() { return Unit.INSTANCE; }
    public static Object c() { return Unit.INSTANCE; }
    public static Object f() { return Unit.INSTANCE; }
    public static Object e() { return Unit.INSTANCE; }
    public static Object a() { return Unit.INSTANCE; }
    public static Object h() { return Unit.INSTANCE; }
}
