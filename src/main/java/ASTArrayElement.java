/**
 * Parse-tree node whose jjtAccept hands itself to the visitor's overload for this type and returns
 * its result.
 */
public class ASTArrayElement extends SimpleNode {
  public ASTArrayElement(int id) {
    super(id);
  }

  public ASTArrayElement(TACi p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(TACiVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
