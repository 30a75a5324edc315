/*
 * Maps each class to the names of methods that populate a script environment.
 */
package jetbrains.youtrack.api.workflow.context;

import java.util.Map;

public interface ScriptEnvironmentMethodProvider {
  Map<Class<?>, String[]> getMethodsToPopulate();
}
