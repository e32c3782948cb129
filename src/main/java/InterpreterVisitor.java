/*
 * Runs a parsed three-address program by walking its tree, and keeps every runtime value as a
 * string in the Context passed as data. Kinds are told apart by the shape of the string: bare
 * integers or decimals, true/false, or text in double quotes. Variables and array elements live in
 * a value map keyed by names like x or a[3], and pointers live in a separate map from pointer name
 * to target key. Jumps and calls run the target label's statements as a nested visit, then set
 * exitVisit so the interrupted list stops. Arguments and results share one stack whose top is
 * index 0.
 */
import java.util.Scanner;

public class InterpreterVisitor implements TACiVisitor {

    /**
     * Matches only the exact lowercase words; visit(ASTBoolean) lowercases literals so they arrive
     * in this form.
     */
    private Boolean isBooleanString(String str){
        return str.matches("true|false");
    }

    private Boolean isIntegerString(String str){
        // An optional minus sign followed by digits, e.g. -12. A value like 3.0 fails this test,
        // so 3 and 3.0 count as different kinds in the arithmetic and comparisons below.
        return str.matches("-?\\d+");
    }

    /**
     * Needs digits on both sides of the point. "1.5" and the exponent forms that results take,
     * such as "1.0E10" or "1.0E-4", match, but ".5" and "1." do not.
     */
    private Boolean isDoubleString(String str){
        return str.matches("-?\\d+\\.\\d+(E-?\\d+)?");
    }

    private Boolean isNumberString(String str){
        return isIntegerString(str) || isDoubleString(str);
    }

    /**
     * Matches a double-quoted literal holding only letters, digits and spaces, the form
     * readConsole produces. The + operator concatenates only values of this form.
     */
    private Boolean isString(String str){
        return str.matches("\"[A-Za-z0-9\\u0020]*\"");
    }

    /**
     * True when the name has a recorded pointer target. Pointer names never get an entry in the
     * value map, so resolving a pointer variable yields its own name, and that name is what
     * visit(ASTExpression) tests here.
     */
    private Boolean isPointerString(Context c, String str){
        if(c.pointers.get(str) == null)
            return false;
        else    
            return true;
    }

    private final Scanner scanner = new Scanner(System.in); //One Scanner reads the streaming console for the whole run

    /**
     * Turns one console line into the interpreter's value form. Numbers and true/false stay bare,
     * and letters, digits and spaces are wrapped in double quotes so isString accepts them. For
     * example, hello 1 comes back inside quotes, and an empty line becomes just a pair of quotes.
     */
    private String readConsole(){
        String input = scanner.nextLine();
        
        if(isNumberString(input))
            return input;
        else if(isBooleanString(input))
            return input;
        else if(input.matches("[A-Za-z0-9\\u0020]*"))
            return '"' + input + '"';
        else {
            System.out.println("Invalid input!");
            return "";
        }
    }

    /**
     * Turns an operand into its current value. Literals (numbers, true/false, quoted text, &name)
     * come back unchanged, and *p yields the value stored at p's target. An array element or plain
     * variable yields its stored value, and a name with no stored value comes back as its own
     * text, so an unassigned x gives "x".
     */
    private String resolveRHSVar(Context c, String str){
        String resolved;
        // true and false also fit the name pattern, so they are tested first to keep them from
        // being looked up as variables.
        if(isBooleanString(str) || !str.matches("[A-Za-z]\\w*(\\[\\w*\\])?")){
            if(str.charAt(0) == '*'){
                String reference = c.pointers.get(str.substring(1,str.length()));
                if(reference == null)
                    throw new RuntimeException("Pointer " + str.substring(1,str.length()) + " not set");
                // This can be null when the target key was never assigned.
                resolved = c.values.get(reference);
            } else {
                resolved = str;
            }    
        }
        else if(str.contains("[")){ //Array element access
            String[] sub = str.split("\\[|\\]"); //split on [,]
            String offsetStr = sub[1];
            int offset;
            // With a variable index, the variable's value becomes the offset: a[i] with i = 2
            // reads key a[2] after checking 2 against the size DATA recorded for a. If that
            // element holds no value, the result is null.
            if(offsetStr.matches("[A-Za-z]\\w*")){
                offsetStr = c.values.get(offsetStr); //Offset given by a variable
                offset = Integer.parseInt(offsetStr);
                if(offset >= c.allocated.get(sub[0]))
                    throw new RuntimeException("Array bounds error on " + sub[0] + " : offset = " + offsetStr);

                resolved = c.values.get(sub[0] + "[" + offsetStr + "]");
            } else {
                // A numeric index is checked the same way, but an element that was never written
                // falls back to the text a[2] itself.
                offset = Integer.parseInt(offsetStr);
                if(offset >= c.allocated.get(sub[0]))
                    throw new RuntimeException("Array bounds error on " + sub[0] + " : offset = " + offsetStr);            
                
                resolved = c.values.get(str); //Does value exist, otherwise return variable
                if(resolved == null)
                    resolved = str;
            }
        } else {
            resolved = c.values.get(str); //Does value exist, otherwise return variable
            if(resolved == null)
                resolved = str;
        }

        return resolved;
    }

    /**
     * Gives the key an assignment writes to. *p yields the key stored for p, name[variable] the
     * key built from that variable's value (a[i] with i = 3 writes a[3]), and any other target
     * is used as written. Array offsets at or beyond the size recorded by DATA throw, as on reads.
     */
    private String resolveLHSString(Context c, String str){
        String resolved;
        if(str.charAt(0) == '*'){
            resolved = c.pointers.get(str.substring(1,str.length()));
            
            if(resolved == null)
                throw new RuntimeException("Pointer " + str.substring(1,str.length()) + " not set");
        } else if(str.matches("[A-Za-z]\\w*\\[\\w+\\]")){ //Array element
            String[] sub = str.split("\\[|\\]"); //split on [,]
            String offsetStr = sub[1].matches("[A-Za-z]\\w*") ? c.values.get(sub[1]) : sub[1]; //Offset given by a variable or a number
            if(Integer.parseInt(offsetStr) >= c.allocated.get(sub[0]))
                throw new RuntimeException("Array bounds error on " + sub[0] + " : offset = " + offsetStr);
            resolved = sub[0] + "[" + offsetStr + "]";
        } else {
            resolved = str;
        }
        
        return resolved;
    }

    @Override
    public Object visit(SimpleNode node, Object data) {
        // Generic nodes are rejected with an exception rather than skipped.
        throw new RuntimeException("Visited SimpleNode");
    }

    @Override
    public Object visit(ASTProgram node, Object data) {
        // Child 0 is the top-level statement list; the same Context object is returned.
        node.jjtGetChild(0).jjtAccept(this, data);
        return data;
    }

    @Override
    public Object visit(ASTStms node, Object data) {
        // A list is a nested pair of one statement and the remaining list, so declining to visit
        // child 1 skips every later statement in this list.
        Context c = (Context)data; //Interpreter context
        
        if(node.jjtGetNumChildren() != 0){ //Not epsilon {}
            node.jjtGetChild(0).jjtAccept(this, data);
            
            // A jump, call target or RETURN inside child 0 has already run the rest of its code as
            // a nested visit. The flag is cleared here so that, once the nesting unwinds, the list
            // holding the call site keeps going; otherwise a statement list would stop right after
            // any function call.
            if(c.exitVisit)
                c.exitVisit = false; //Reset or remove marker
            else
                node.jjtGetChild(1).jjtAccept(this, data);
        }
        return data;
    }

    @Override
    public Object visit(ASTStm node, Object data) {
        if(node.jjtGetNumChildren() != 0) //Not epsilon {}
            node.jjtGetChild(0).jjtAccept(this, data);
        
        return data;
    }

    @Override
    public Object visit(ASTLabel node, Object data) {
        // Yields the label text, which is the key for entryPoints.
        return node.value;
    }

    @Override
    public Object visit(ASTGoto node, Object data) {
        // The label's statements run to their end inside this call. Marking exitVisit then stops
        // the statements after the GOTO, so control never comes back to them.
        Context c = (Context)data;
        String label = (String)node.jjtGetChild(0).jjtAccept(this, data);
        Node entry = c.entryPoints.get(label);
        
        if(entry != null) {
            entry.jjtAccept(this, c); //Execute entry point statements
            c.exitVisit = true;
        } else {
            throw new RuntimeException("Undefined label " + label + " in GOTO statement");
        }
        
        return data;
    }

    @Override
    public Object visit(ASTData node, Object data) {
        // Records the size that indexed reads, writes and pointer steps are checked against; an
        // offset at or beyond this number throws.
        Context c = (Context)data;
        String identifier = (String)node.jjtGetChild(0).jjtAccept(this, data); //Array name
        int size = Integer.parseInt((String)node.jjtGetChild(1).jjtAccept(this, data));
        System.out.println("Allocating " + size + " bytes for " + identifier);
        c.allocated.put(identifier, size);
        return data;
    }

    @Override
    public Object visit(ASTIf node, Object data) {
        Context c = (Context)data;
        // The condition yields a Boolean. When it is false, nothing happens and the next statement
        // runs, because exitVisit is set only on a taken jump.
        Boolean condition = (Boolean)node.jjtGetChild(0).jjtAccept(this, data);

        if(condition){
            String label = (String)node.jjtGetChild(1).jjtAccept(this, data);
            Node entry = c.entryPoints.get(label);

            if(entry != null){
                entry.jjtAccept(this, c); //Execute entry point statements
                c.exitVisit = true;
            } else {
                throw new RuntimeException("Undefined label " + label + " in IF statement");
            }
        }
        return data;
    }

    @Override
    public Object visit(ASTIfz node, Object data) {
        Context c = (Context)data;
        // Mirror of IF: the jump is taken when the condition is false.
        Boolean condition = (Boolean)node.jjtGetChild(0).jjtAccept(this, data);

        if(!condition){
            String label = (String)node.jjtGetChild(1).jjtAccept(this, data);
            Node entry = c.entryPoints.get(label);

            if(entry != null){
                entry.jjtAccept(this, c); //Execute entry point statements
                c.exitVisit = true;
            } else {
                throw new RuntimeException("Undefined label " + label + " in IFZ statement");
            }
        }
        return data;
    }

    @Override
    public Object visit(ASTCondition node, Object data) {
        // The result stays false when the operand kinds do not fit the operator.
        Boolean result = false;
        Context c = (Context)data; //Interpreter context

        // Both sides are resolved to values first, so x < 10 compares x's stored value rather than
        // the name.
        String LHS = resolveRHSVar(c, (String)node.jjtGetChild(0).jjtAccept(this, data));
        String operator = (String)node.jjtGetChild(1).jjtAccept(this, data);
        String RHS = resolveRHSVar(c, (String)node.jjtGetChild(2).jjtAccept(this, data));
        
        switch(operator){ 
            case "==": 
                // Numbers compare only when both are integers or both are decimals. 3 == 3.0
                // matches neither test and yields false, and quoted text operands also yield
                // false.
                if(isIntegerString(LHS) && isIntegerString(RHS))
                    result = Integer.parseInt(LHS) == Integer.parseInt(RHS);
                else if(isDoubleString(LHS) && isDoubleString(RHS))
                    result = Double.parseDouble(LHS) == Double.parseDouble(RHS);
                
                break;
            case "!=": 
                if(isIntegerString(LHS) && isIntegerString(RHS))
                    result = Integer.parseInt(LHS) != Integer.parseInt(RHS);
                else if(isDoubleString(LHS) && isDoubleString(RHS))
                    result = Double.parseDouble(LHS) != Double.parseDouble(RHS);
                
                break;
            case "<": 
                if(isIntegerString(LHS) && isIntegerString(RHS))
                    result = Integer.parseInt(LHS) < Integer.parseInt(RHS);
                else if(isDoubleString(LHS) && isDoubleString(RHS))
                    result = Double.parseDouble(LHS) < Double.parseDouble(RHS);

                break;
            case "<=": 
                if(isIntegerString(LHS) && isIntegerString(RHS))
                    result = Integer.parseInt(LHS) <= Integer.parseInt(RHS);
                else if(isDoubleString(LHS) && isDoubleString(RHS))
                    result = Double.parseDouble(LHS) <= Double.parseDouble(RHS);

                break;
            case ">": 
                if(isIntegerString(LHS) && isIntegerString(RHS))
                    result = Integer.parseInt(LHS) > Integer.parseInt(RHS);
                else if(isDoubleString(LHS) && isDoubleString(RHS))
                    result = Double.parseDouble(LHS) > Double.parseDouble(RHS);

                break;
            case ">=": 
                if(isIntegerString(LHS) && isIntegerString(RHS))
                    result = Integer.parseInt(LHS) >= Integer.parseInt(RHS);
                else if(isDoubleString(LHS) && isDoubleString(RHS))
                    result = Double.parseDouble(LHS) >= Double.parseDouble(RHS);
                
                break;
            case "&&": 
                // Both sides must be true or false; anything else leaves the result false.
                if(isBooleanString(LHS) && isBooleanString(RHS)){
                    Boolean LHSB = LHS.equals("true");
                    Boolean RHSB = RHS.equals("true");
                    result = LHSB && RHSB;
                }
                break;
            case "||":
                if(isBooleanString(LHS) && isBooleanString(RHS)){
                    Boolean LHSB = LHS.equals("true");
                    Boolean RHSB = RHS.equals("true");
                    result = LHSB || RHSB;
                }
                break;
            // Only an operator outside this list throws; type mismatches in the cases above fall
            // through as false.
            default : //If unknown relop
                throw new RuntimeException("Undefined relational operator " + operator + " or "+ LHS + " and " + RHS + " are incompatible");
        }

        return result;
    }

    @Override
    public Object visit(ASTAssignment node, Object data) {
        // Writes either a pointer target or a value. An expression &name makes id a pointer: to
        // name[0] when name was declared by DATA, else to name itself. Once id is a pointer, later
        // assignments replace its target, as when p = p + 1 turns target a[0] into a[1]. Otherwise
        // the resolved value is stored under id's key.
        Context c = (Context)data;
        // A *p or a[i] target is turned into the real key before anything is written.
        String id = resolveLHSString(c, (String)node.jjtGetChild(0).jjtAccept(this, data));
        // resolveRHSVar inside visit(ASTExpression) returns &name unchanged because it is not
        // name-shaped, so the prefix survives to this point.
        String expr = (String)node.jjtGetChild(1).jjtAccept(this, data);
        
        if(expr.charAt(0) == '&'){ //take AddrOf
            if(c.allocated.get(expr.substring(1, expr.length())) != null){ //character is array name (get first element pointer)
                c.pointers.put(id, expr.substring(1, expr.length()) + "[0]");
            } else { //else get regular variable address
                c.pointers.put(id, expr.substring(1, expr.length()));
            }
        }else {
            if(isPointerString(c, id)) //Is this variable a pointer?
                c.pointers.put(id, expr);
            else {        //variable is not a pointer 
                // The value from Expression is resolved once more; literals come back unchanged.
                expr = resolveRHSVar(c, expr);
                c.values.put(id, expr);
            }
        }
        return data;
    }

    @Override
    public Object visit(ASTPCall node, Object data) {
        // Arguments were pushed by PARAM before the call, and n tells how many to drop afterward.
        Context c = (Context)data;
        String identifier = (String)node.jjtGetChild(0).jjtAccept(this, data);
        int n = Integer.parseInt((String)node.jjtGetChild(1).jjtAccept(this, data));

        switch(identifier){
            case "_exit":
                // When debug is non-zero, _exit is ignored and execution carries on with the next
                // statement.
                if (c.debug == 0)
                    System.exit(0);
                break;
            case "_println":
            {
                // Prints the most recently pushed argument. A quoted value loses its surrounding
                // quotes, so quoted hi prints as hi.
                String var = c.stack.get(0); //peek top of stack
                if(var.charAt(0) == '"')
                    var = var.substring(1, var.length()-1); //remove outer quotes from string type
                System.out.println(var);
                break;
            }
            case "_print":
            {
                String var = c.stack.get(0); //peek top of stack
                if(var.charAt(0) == '"')
                    var = var.substring(1, var.length()-1); //remove outer quotes from string type
                // Same as _println, without a line end.
                System.out.print(var);
                break;
            }
            default:
            {
                Node entry = c.entryPoints.get(identifier);
                if(entry != null) {
                    // A procedure that runs RETURN with a value leaves one extra entry on top.
                    // Comparing stack sizes detects it and discards it, so the argument pops below
                    // remove the right entries.
                    int size = c.stack.size();
                    entry.jjtAccept(this, data); //Execute entry point statements
                    if(c.stack.size() > size)
                        c.stack.remove(0); //drop a value the procedure returned
                } else {
                    throw new RuntimeException("Undefined procedure call " + identifier);
                }
            }
        }

        //pop off paramaters from the stack 
        for(int i = 0; i < n; i++){
            // Removes the n parameters from the top after the call, whichever call it was.
            c.stack.remove(0);
        }
        
        return data;
    }

    @Override
    public Object visit(ASTFCall node, Object data) {
        // A function call leaves its result on top of the stack: _read pushes a console line, and
        // any other name must push one through RETURN. That result is popped first, then the n
        // arguments beneath it.
        Context c = (Context)data;
        String identifier = (String)node.jjtGetChild(0).jjtAccept(this, data);
        int n = Integer.parseInt((String)node.jjtGetChild(1).jjtAccept(this, data));

        switch(identifier){
            case "_read":
            {
                //consume from console
                // The line is pushed so the common result read below picks it up.
                c.stack.add(0, readConsole());
                break;
            }
            default:
            {
                Node entry = c.entryPoints.get(identifier);
                if(entry != null) {
                    entry.jjtAccept(this, c); //Execute entry point statements
                } else {
                    throw new RuntimeException("Undefined function call " + identifier);
                }
            }
        }
        
        //Get return value (if exists)
        String var = c.stack.remove(0); //pop top of stack
        
        //pop off paramaters from the stack
        for(int i = 0; i < n; i++){
            // The result at index 0 after the call was popped first, then these n entries are
            // removed.
            c.stack.remove(0);
        }

        return var;
    }
    
    public Object visit(ASTAddrOf node, Object data) {
        // The operand's name is kept unresolved, so Assignment receives &x rather than x's value.
        return "&" + node.jjtGetChild(0).jjtAccept(this, data);
    }

    @Override
    public Object visit(ASTReturn node, Object data) {
        // With an operand, its resolved value is pushed for the caller to pop. exitVisit stops the
        // function's remaining statements, so the nested visit ends and control returns to the
        // call site.
        Context c = (Context)data;
        
        if(node.jjtGetNumChildren() == 1) {
            String var = resolveRHSVar(c, (String)node.jjtGetChild(0).jjtAccept(this, data));
            c.stack.add(0, var);
        }
        
        c.exitVisit = true;
        return data;
    }

    @Override
    public Object visit(ASTParam node, Object data) {
        Context c = (Context)data;
        // The operand's resolved value is pushed at index 0, so the last PARAM before a call ends
        // up on top.
        String var = resolveRHSVar(c, (String)node.jjtGetChild(0).jjtAccept(this, data));
        c.stack.add(0, var);
        return data;
    }

    @Override
    public Object visit(ASTGetParam node, Object data) {
        Context c = (Context)data;
        // Parameter k reads stack index k-1, so 1 is the argument pushed last. After PARAM a;
        // PARAM b, GETPARAM 1 gives b's value and GETPARAM 2 gives a's.
        String param = (String)node.jjtGetChild(0).jjtAccept(this, data);
        return c.stack.get(Integer.parseInt(param)-1);
    }
    
    /**
     * Moves a pointer target of the form name[index] by n elements and throws when the new index
     * falls outside 0 to size-1. Target a[2] with n = 3 and size 6 gives a[5]; n = -3 gives index
     * -1 and throws.
     */
    private String advancePtr(Context  c, String ptr, String n){
        String result;
        String[] sub = ptr.split("\\[|\\]"); //split on [,]
        sub[1] = Integer.toString(Integer.parseInt(sub[1])+Integer.parseInt(n));
        if (Integer.parseInt(sub[1]) < 0 || Integer.parseInt(sub[1]) >= c.allocated.get(sub[0])  )
            throw new RuntimeException("Out of array bounds due to pointer arithmetic!");
        result = sub[0]+"["+sub[1]+"]";
        return result;
    }

    @Override
    public Object visit(ASTExpression node, Object data) {
        String LHSE, LHSR, RHSR, OP;

        Context c = (Context)data;
        // LHSE holds the result and starts as the left value, which is also what an unmatched
        // operator returns.
        LHSR = LHSE = resolveRHSVar(c, (String)node.jjtGetChild(0).jjtAccept(this, data));
                
        //a single term is returned as it is, without an operator
        if(node.jjtGetNumChildren() != 1){
            OP = (String)node.jjtGetChild(1).jjtAccept(this, data);
            RHSR = resolveRHSVar(c, (String)node.jjtGetChild(2).jjtAccept(this, data));
            
            switch(OP){ 
                case "+": 
                {
                    // A pointer variable resolves to its own name because it has no value entry,
                    // which lets the resolved operands be tested here. If p targets a[1], then p +
                    // 2 gives a[3].
                    Boolean lhspointer = isPointerString(c, LHSR);
                    Boolean rhspointer = isPointerString(c, RHSR);
                    
                    if(!lhspointer && !rhspointer){//Neither LHS and RHS are pointers 
                        // Two integers give integer math and two decimals give decimal math, while
                        // 1 + 2.5 mixes kinds and throws. Two quoted strings join by dropping the
                        // inner quotes, so quoted ab plus quoted cd gives quoted abcd.
                        if(isIntegerString(LHSR) && isIntegerString(RHSR))
                            LHSE = Integer.toString(Integer.parseInt(LHSR) + Integer.parseInt(RHSR));
                        else if(isDoubleString(LHSR) && isDoubleString(RHSR))
                            LHSE = Double.toString(Double.parseDouble(LHSR) + Double.parseDouble(RHSR));
                        else if(isString(LHSR) && isString(RHSR))
                            LHSE = LHSR.substring(0, LHSR.length()-1) + RHSR.substring(1, RHSR.length());
                        else
                            throw new RuntimeException("Terms " + LHSR + " and " + RHSR + " are incompatible types, or " + OP + " is not defined");
                    } else{                                //Either LHS or RHS are pointers 
                        if(lhspointer && rhspointer){ //Both are pointers 
                            throw new RuntimeException("Cannot aad 2 pointer addresses!");
                        }else if(lhspointer)           //Only LHS is pointer
                            LHSE = advancePtr(c, c.pointers.get(LHSR), RHSR); //advance address based on value of RHS
                        else                        //Only RHS is pointer
                            LHSE = advancePtr(c, c.pointers.get(RHSR), LHSR); //advance address based on value of LHS
                    }
                    break;
                }
                case "-": 
                {
                    // Pointers are handled as in +, with the number negated by prefixing a minus
                    // sign. If p targets a[3], then p - 1 gives a[2].
                    Boolean lhspointer = isPointerString(c, LHSR);
                    Boolean rhspointer = isPointerString(c, RHSR);
                    
                    if(!lhspointer && !rhspointer){//Neither LHS and RHS are pointers 
                        if(isIntegerString(LHSR) && isIntegerString(RHSR))
                            LHSE = Integer.toString(Integer.parseInt(LHSR) - Integer.parseInt(RHSR));
                        else if(isDoubleString(LHSR) && isDoubleString(RHSR))
                            LHSE = Double.toString(Double.parseDouble(LHSR) - Double.parseDouble(RHSR));
                        else
                            throw new RuntimeException("Terms " + LHSR + " and " + RHSR + " are incompatible types, or " + OP + " is not defined");
                    } else{                                //Either LHS or RHS are pointers 
                        if(lhspointer && rhspointer){ //Both are pointers 
                            throw new RuntimeException("Cannot subtract 2 pointer addresses!");
                        }else if(lhspointer)           //Only LHS is pointer
                            LHSE = advancePtr(c, c.pointers.get(LHSR), "-"+RHSR); //subtract address based on value of RHS
                        else                        //Only RHS is pointer
                            LHSE = advancePtr(c, c.pointers.get(RHSR), "-"+LHSR); //subtract address based on value of LHS
                    }
                    break;
                }
                case "*": 
                    if(isIntegerString(LHSR) && isIntegerString(RHSR))
                        LHSE = Integer.toString(Integer.parseInt(LHSR) * Integer.parseInt(RHSR));
                    else if(isDoubleString(LHSR) && isDoubleString(RHSR))
                        LHSE = Double.toString(Double.parseDouble(LHSR) * Double.parseDouble(RHSR));
                    else
                        throw new RuntimeException("Terms " + LHSR + " and " + RHSR + " are incompatible types, or " + OP + " is not defined");
                    break;
                case "/": 
                    // Integer division truncates toward zero, so 7 / 2 gives 3, and a zero integer
                    // divisor throws ArithmeticException.
                    if(isIntegerString(LHSR) && isIntegerString(RHSR))
                        LHSE = Integer.toString(Integer.parseInt(LHSR) / Integer.parseInt(RHSR));
                    else if(isDoubleString(LHSR) && isDoubleString(RHSR))
                        LHSE = Double.toString(Double.parseDouble(LHSR) / Double.parseDouble(RHSR));
                    else
                        throw new RuntimeException("Terms " + LHSR + " and " + RHSR + " are incompatible types, or " + OP + " is not defined");
                    break;
                case "&&": 
                    if(isBooleanString(LHSR) && isBooleanString(RHSR)){
                        // Both operands must be true or false; otherwise the left value stays as
                        // the result.
                        LHSE = LHSR.equals("true") && RHSR.equals("true") ? "true" : "false";
                    }
                    break;
                case "||": 
                    if(isBooleanString(LHSR) && isBooleanString(RHSR)){
                        // Written as a negation: the result is false only when neither side is
                        // true.
                        LHSE = !LHSR.equals("true") && !RHSR.equals("true") ? "false" : "true";
                    }
                    break;
            }
        } 

        return LHSE;
    }
    
    /**
     * Operator nodes yield their text, which the switch statements in the expression and condition
     * visitors match on.
     */
    @Override
    public Object visit(ASTOp node, Object data) {
        return node.value;
    }
    
    @Override
    public Object visit(ASTRelOp node, Object data) {
        return node.value;
    }
    
    @Override
    public Object visit(ASTNot node, Object data) {
        // Returns false only when the resolved operand is exactly true; any other value, a number
        // included, negates to true.
        return resolveRHSVar((Context)data, (String)node.jjtGetChild(0).jjtAccept(this, data)).equals("true") ? "false" : "true";
    }

    @Override
    public Object visit(ASTFactor node, Object data) {
        return node.jjtGetChild(0).jjtAccept(this, data);
    }

    /**
     * Leaf nodes yield raw token text. Resolving names to stored values happens in the statement
     * and expression visitors.
     */
    @Override
    public Object visit(ASTIdentifier node, Object data) {
        return node.value;
    }
    
    @Override
    public Object visit(ASTNumber node, Object data) {
        return node.value;
    }
    
    @Override
    public Object visit(ASTBoolean node, Object data) {
        // Lowercasing lets TRUE or True in the source match isBooleanString.
        return ((String)node.value).toLowerCase();
    }

    @Override
    public Object visit(ASTLitString node, Object data) {
        return node.value;
    }
}
