/**
 * Defines the tree-walking contract with one visit overload per node type. The data argument
 * carries shared state down the walk, and the return value carries results back up.
 * InterpreterVisitor passes its Context as data and returns that Context, a label or operand
 * string, or a Boolean from conditions. The SimpleNode overload covers the base node class.
 */
public interface TACiVisitor {

    public Object visit(SimpleNode node, Object data);
    
    public Object visit(ASTProgram node, Object data);

    public Object visit(ASTStms node, Object data);

    public Object visit(ASTStm node, Object data);

    public Object visit(ASTLabel node, Object data);

    public Object visit(ASTGoto node, Object data);

    public Object visit(ASTData node, Object data);

    public Object visit(ASTIf node, Object data);

    public Object visit(ASTIfz node, Object data);

    public Object visit(ASTCondition node, Object data);

    public Object visit(ASTPCall node, Object data);

    public Object visit(ASTFCall node, Object data);
    
    public Object visit(ASTReturn node, Object data);

    public Object visit(ASTParam node, Object data);
    
    public Object visit(ASTGetParam node, Object data);

    public Object visit(ASTAssignment node, Object data);
    
    public Object visit(ASTExpression node, Object data);

    public Object visit(ASTAddrOf node, Object data);

    public Object visit(ASTOp node, Object data);

    public Object visit(ASTRelOp node, Object data);
    
    public Object visit(ASTNot node, Object data);

    public Object visit(ASTFactor node, Object data);

    public Object visit(ASTIdentifier node, Object data);

    public Object visit(ASTNumber node, Object data);

    public Object visit(ASTBoolean node, Object data);

    public Object visit(ASTLitString node, Object data);
}
