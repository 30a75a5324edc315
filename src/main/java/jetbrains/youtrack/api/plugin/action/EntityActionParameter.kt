/*
 * Declares an empty class with no properties or behaviour.
 */
package jetbrains.youtrack.api.plugin.action

public class EntityActionParameter()
