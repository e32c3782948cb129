/*
 * Holds shared state: the constructor stores the five given collections by reference, so the
 * caller and this object see one set of contents.
 */
import java.util.ArrayList;
import java.util.Map;

public class Context {

  /**
   * Starts false and is not set by the constructor.
   */
  Boolean exitVisit = false;

  int debug = 0;

  Map<String, String> values;
  Map<String, Node> entryPoints;

  ArrayList<String> stack;
  Map<String, Integer> allocated;

  Map<String, String> pointers;

  public Context(Map<String, String> values, Map<String, Node> entryPoints, ArrayList<String> stack, Map<String, Integer> allocated, Map<String, String> pointers) {
    this.values = values;
    this.entryPoints = entryPoints;
    this.stack = stack;
    this.allocated = allocated;
    this.pointers = pointers;
  }
}
