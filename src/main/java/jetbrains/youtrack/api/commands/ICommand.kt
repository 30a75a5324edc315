/*
 * Declares ICommand, an interface with no members of its own.
 */
package jetbrains.youtrack.api.commands

public interface ICommand
