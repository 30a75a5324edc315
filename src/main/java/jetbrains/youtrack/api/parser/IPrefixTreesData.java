/*
 * Exposes a set of prefix trees keyed by name, two lists of tree keys, and ordering and minimum
 * lookups over keys against a named tree.
 */
package jetbrains.youtrack.api.parser;

import java.util.Map;

import jetbrains.youtrack.parser.api.PrefixIterable;

public interface IPrefixTreesData {
  Map<String, PrefixIterable> getPrefixGarden();

  PrefixIterable getTree(String name);

  Iterable<String> getAloneValueTreeKeys();

  Iterable<String> getFilterTreeKeys();

  <T> Iterable<T> sort(final String treeName, final Iterable<T> keys);

  <T> T min(final String name, final Iterable<T> keys);
}
