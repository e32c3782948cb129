/**
 * Assigns each syntax-tree node kind an id from 0 to 25, and jjtNodeName holds the matching
 * display names at the same positions, so jjtNodeName[JJTIF] is "If" and jjtNodeName[JJTVOID] is
 * "void". Every kind except void has a matching visit overload in TACiVisitor, which
 * InterpreterVisitor implements.
 */
public interface TACiTreeConstants
{
  public int JJTPROGRAM = 0;
  public int JJTSTMS = 1;
  public int JJTSTM = 2;
  public int JJTLABEL = 3;
  public int JJTGOTO = 4;
  public int JJTDATA = 5;
  public int JJTIF = 6;
  public int JJTIFZ = 7;
  public int JJTCONDITION = 8;
  public int JJTPCALL = 9;
  public int JJTFCALL = 10;
  public int JJTRETURN = 11;
  public int JJTPARAM = 12;
  public int JJTGETPARAM = 13;
  public int JJTASSIGNMENT = 14;
  public int JJTVOID = 15;
  public int JJTEXPRESSION = 16;
  public int JJTADDROF = 17;
  public int JJTOP = 18;
  public int JJTRELOP = 19;
  public int JJTNOT = 20;
  public int JJTFACTOR = 21;
  public int JJTIDENTIFIER = 22;
  public int JJTNUMBER = 23;
  public int JJTBOOLEAN = 24;
  public int JJTLITSTRING = 25;


  public String[] jjtNodeName = {
    "Program",
    "Stms",
    "Stm",
    "Label",
    "Goto",
    "Data",
    "If",
    "Ifz",
    "Condition",
    "PCall",
    "FCall",
    "Return",
    "Param",
    "GetParam",
    "Assignment",
    "void",
    "Expression",
    "AddrOf",
    "Op",
    "RelOp",
    "Not",
    "Factor",
    "Identifier",
    "Number",
    "Boolean",
    "LitString",
  };
}
