/*
 * Stores an IField on an issue and finds it again, using an optional project id, value id and
 * version. find may return null.
 */
package jetbrains.youtrack.api.reports;

import jetbrains.exodus.entitystore.Entity;
import jetbrains.youtrack.api.parser.IField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FilterFieldSupport {
  void setField(@NotNull Entity issue, @Nullable IField field, @Nullable String projectId, @Nullable String valueId, @Nullable String version);

  @Nullable
  IField find(@NotNull Entity issue, @Nullable String projectId, @Nullable String valueId, @Nullable String version);
}
