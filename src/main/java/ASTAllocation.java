/**
 * Parse-tree node whose jjtAccept passes itself and data to the visitor's overload for this type.
 */
public class ASTAllocation extends SimpleNode {
  public ASTAllocation(int id) {
    super(id);
  }

  public ASTAllocation(TACi p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(TACiVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
