/*
 * Supplies a map from classes to arrays of method names to populate.
 */
package jetbrains.youtrack.api.workflow

public interface ScriptEnvironmentMethodProvider {
    public val methodsToPopulate:Map<Class<*>,Array<String>>
}
