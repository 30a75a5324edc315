package jetbrains.youtrack.api.l10n

import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

/**
 * Delegate for a localized message without parameters, identified by [id].
 */
public fun localize0(id: String) = LocalizationProperty0(id)

public fun localizeInServer0(id: String) = LocalizationProperty0Server(id)

public fun localizeInLocaleO(id: String) = LocalizationProperty0Locale(id)

/**
 * Delegate for a localized message with one parameter, identified by [id].
 */
public fun <T1> localize1(id: String) = LocalizationProperty1<T1>(id)

public fun <T1> localizeInServer1(id: String) = LocalizationProperty1Server<T1>(id)


/**
 * Delegate for a localized message with two parameters, identified by [id].
 */
public fun <T1, T2> localize2(id: String) = LocalizationProperty2<T1, T2>(id)
public fun <T1, T2> localizeInServer2(id: String) = LocalizationProperty2Server<T1, T2>(id)

public fun <T1, T2, T3> localize3(id: String) = LocalizationProperty3<T1, T2, T3>(id)

public fun <T1, T2, T3, T4> localize4(id: String) = LocalizationProperty4<T1, T2, T3, T4>(id)

// Reads the localization id from the delegate behind the given property
public fun LocalizationMessagesContainer.getId0(property: KProperty0<() -> String>): String {
    // Reading a property's delegate throws unless it is made accessible, since delegate fields are
    // private.
    property.isAccessible = true
    // Throws ClassCastException if the property is not backed by a LocalizationPropertyDelegate,
    // as the localize delegates here produce.
    return (property.getDelegate() as LocalizationPropertyDelegate<out Any>).id
}

/**
 * Same as getId0; only the function type, and thus the message's parameter count, differs.
 */
public fun LocalizationMessagesContainer.getId1(property: KProperty0<(Any) -> String>): String {
    property.isAccessible = true
    return (property.getDelegate() as LocalizationPropertyDelegate<out Any>).id
}

/**
 * Two-parameter form; the delegate lookup and cast match getId0.
 */
public fun LocalizationMessagesContainer.getId2(property: KProperty0<(Any, Any) -> String>): String {
    property.isAccessible = true
    return (property.getDelegate() as LocalizationPropertyDelegate<out Any>).id
}

/**
 * Three-parameter form; the delegate lookup and cast match getId0.
 */
public fun LocalizationMessagesContainer.getId3(property: KProperty0<(Any, Any, Any) -> String>): String {
    property.isAccessible = true
    return (property.getDelegate() as LocalizationPropertyDelegate<out Any>).id
}
