/*
 * Extends the parser predicate with accessors for a command's context, predefined command type,
 * field, command list and two flags.
 */
package jetbrains.youtrack.api.commands;

import jetbrains.youtrack.api.parser.IContext;
import jetbrains.youtrack.api.parser.IField;
import jetbrains.youtrack.parser.api.IPredicate;

public interface ICommandParserPredicate extends IPredicate {
  IContext getContext();

  PredefinedCommandType getCommandType();

  IField getField();

  boolean onlyPrimary();

  ICommandList getCommandList();

  boolean isSuggest();
}
