/*
 * Builds a send listener from two callbacks, one given a string array on success, one an exception
 * on error.
 */
package jetbrains.youtrack.api.notifications;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

public interface JabberSendListenerFactory {
  MessageSendListener createContainerAwareListener(_FunctionTypes._void_P1_E0<? super String[]> onSuccess, _FunctionTypes._void_P1_E0<? super Exception> onError);
}
