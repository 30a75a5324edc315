// Stand-in for a library of the maker that this build does not use: only the types the library's code names.
package jetbrains.mps.baseLanguage.closures.runtime;

/**
 * Function types for Java code: one parameter, with or without a result.
 */
public final class _FunctionTypes {
  private _FunctionTypes() {
  }

  public interface _return_P1_E0<R, P1> {
    R invoke(P1 p1);
  }

  public interface _void_P1_E0<P1> {
    void invoke(P1 p1);
  }
}
