package jetbrains.youtrack.api.l10n

import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import jetbrains.youtrack.core.l10n.localizer

/**
 * Read-only delegate of the message [id]: the property's value is a function that formats the
 * message through the localizer on each call.
 */
abstract class LocalizationPropertyDelegate<T : Any>(val id: String, private val value: T) : ReadOnlyProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}

/**
 * The message in the current locale.
 */
class LocalizationProperty0(id: String) : LocalizationPropertyDelegate<() -> String>(id, { localizer.localizedMsg(id) })

/**
 * The message in the server locale.
 */
class LocalizationProperty0Server(id: String) :
    LocalizationPropertyDelegate<() -> String>(id, { localizer.localizedMsgInServerLocale(id) })

/**
 * The message in the locale given to the function.
 */
class LocalizationProperty0Locale(id: String) :
    LocalizationPropertyDelegate<(Locale) -> String>(id, { locale -> localizer.getMsgInLocale(id, locale) })

class LocalizationProperty1<T1>(id: String) :
    LocalizationPropertyDelegate<(T1) -> String>(id, { p1 -> localizer.localizedMsg(id, p1) })

class LocalizationProperty1Server<T1>(id: String) :
    LocalizationPropertyDelegate<(T1) -> String>(id, { p1 -> localizer.doInServerLocale { localizer.localizedMsg(id, p1) } })

class LocalizationProperty2<T1, T2>(id: String) :
    LocalizationPropertyDelegate<(T1, T2) -> String>(id, { p1, p2 -> localizer.localizedMsg(id, p1, p2) })

class LocalizationProperty2Server<T1, T2>(id: String) :
    LocalizationPropertyDelegate<(T1, T2) -> String>(id, { p1, p2 -> localizer.doInServerLocale { localizer.localizedMsg(id, p1, p2) } })

class LocalizationProperty3<T1, T2, T3>(id: String) :
    LocalizationPropertyDelegate<(T1, T2, T3) -> String>(id, { p1, p2, p3 -> localizer.localizedMsg(id, p1, p2, p3) })

class LocalizationProperty4<T1, T2, T3, T4>(id: String) :
    LocalizationPropertyDelegate<(T1, T2, T3, T4) -> String>(id, { p1, p2, p3, p4 -> localizer.localizedMsg(id, p1, p2, p3, p4) })
