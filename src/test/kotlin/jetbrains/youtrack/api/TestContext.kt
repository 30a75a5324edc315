package jetbrains.youtrack.api

import jetbrains.youtrack.api.features.FeatureFlag
import jetbrains.youtrack.api.notifications.SerializableNotificationDataProperty
import jetbrains.youtrack.api.plugin.action.ActionsProvider
import jetbrains.youtrack.api.textrecognition.TextRecognitionListener
import jetbrains.youtrack.api.user.UserGroupMergeHandler
import jetbrains.youtrack.api.user.UserMergeHandler
import java.lang.reflect.Proxy
import org.springframework.context.annotation.AnnotationConfigApplicationContext

/**
 * A caller's implementation of the interface: a method gives the answer given under its name
 * (called with the arguments), else the interface's default, else null, false or 0.
 */
inline fun <reified T : Any> fake(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val arguments = args ?: emptyArray()
        when {
            method.name in byName -> byName.getValue(method.name)(arguments)
            method.name == "equals" -> proxy === arguments[0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> T::class.java.simpleName
            method.isDefault -> java.lang.invoke.MethodHandles.privateLookupIn(T::class.java, java.lang.invoke.MethodHandles.lookup())
                .unreflectSpecial(method, T::class.java).bindTo(proxy).invokeWithArguments(*arguments)
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Long::class.javaPrimitiveType -> 0L
            else -> null
        }
    } as T
}

/**
 * Starts the library's components as the server does: a component scan of jetbrains.youtrack,
 * together with the caller's beans under their names. A kind of bean that the components need and
 * that the caller does not give gets a do-nothing one.
 */
fun startContext(vararg callerBeans: Pair<String, Any>): AnnotationConfigApplicationContext =
    AnnotationConfigApplicationContext().apply {
        val needed = mapOf(
            "featureFlag" to fake<FeatureFlag>(),
            "serializableProperty" to fake<SerializableNotificationDataProperty<*, *>>(),
            "userMergeHandler" to fake<UserMergeHandler>(),
            "userGroupMergeHandler" to fake<UserGroupMergeHandler>(),
            "actionsProvider" to fake<ActionsProvider>(),
            "textRecognitionListener" to fake<TextRecognitionListener>()
        ).filter { (_, bean) -> callerBeans.none { bean.javaClass.interfaces[0].isInstance(it.second) } }
        (needed + callerBeans).forEach { (name, bean) -> beanFactory.registerSingleton(name, bean) }
        scan("jetbrains.youtrack")
        refresh()
    }
