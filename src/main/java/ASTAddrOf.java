/**
 * Parse-tree node that adds only a jjtAccept routing itself to the visitor's matching overload.
 */
public class ASTAddrOf extends SimpleNode {
  public ASTAddrOf(int id) {
    super(id);
  }

  public ASTAddrOf(TACi p, int id) {
    super(p, id);
  }

  /** Accept the visitor. **/
  public Object jjtAccept(TACiVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
