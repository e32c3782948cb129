/*
 * Splits a character stream into tokens, and all of its state is static, so one lexer serves the
 * whole program until ReInit swaps its input. getNextToken marks a token start and dispatches on
 * curLexState. In the default state it first walks the jjMoveStringLiteralDfa*_0 chain, which
 * tracks every fixed literal that is still possible as one bit per kind. It then hands the same
 * start to jjMoveNfa_0, which rescans for pattern kinds and keeps the longer match, or the lower
 * kind on a tie. Kinds flagged in jjtoToken become Token objects through jjFillToken; other kinds
 * run SkipLexicalActions, which maintains commentNesting and may change state, and the loop reads
 * on.
 */
import java.io.IOException;
import java.io.PrintStream;

public class TACiTokenManager implements TACiConstants {
    /**
     * Depth of open block comments: kinds 5 and 7 raise it, kind 8 lowers it, and when it drops
     * back to 0 the lexer returns to lex state 0.
     */
    static int commentNesting = 0;
    public static PrintStream debugStream = System.out;

    public static void setDebugStream(PrintStream ds) {
        TACiTokenManager.debugStream = ds;
    }

    /**
     * Ends a match at a fixed position without reading further or consulting any NFA, returning
     * the number of characters consumed; for example, pos 1 means two characters and a return of
     * 2.
     */
    private static int jjStopAtPos(int pos, int kind) {
        jjmatchedKind = kind;
        jjmatchedPos = pos;
        return pos + 1;
    }

    /**
     * Handles the first character of a token in lex state 0, which BeginToken has already placed
     * in curChar. A one-character literal records its kind at position 0 and passes on the bits of
     * longer literals that start with this character; anything else goes straight to the NFA.
     * Upper- and lower-case letters take identical branches, so keywords match in either case.
     */
    private static int jjMoveStringLiteralDfa0_0() {
        switch (curChar) {
            case '\t':
                jjmatchedKind = 2;
                return jjMoveNfa_0(0, 0);
            case '\n':
                jjmatchedKind = 42;
                return jjMoveNfa_0(0, 0);
            case '\f':
                jjmatchedKind = 4;
                return jjMoveNfa_0(0, 0);
            case '\r':
                jjmatchedKind = 3;
                return jjMoveNfa_0(0, 0);
            case ' ':
                jjmatchedKind = 1;
                return jjMoveNfa_0(0, 0);
            case '!':
                jjmatchedKind = 38;
                // A lone '!' is kind 38 for now; Dfa1 replaces it with kind 30, listed as "!=" in
                // jjstrLiteralImages, if '=' follows.
                return jjMoveStringLiteralDfa1_0(1073741824L);
            case '&':
                jjmatchedKind = 41;
                return jjMoveStringLiteralDfa1_0(34359738368L);
            case '*':
                jjmatchedKind = 25;
                return jjMoveNfa_0(0, 0);
            case '+':
                jjmatchedKind = 24;
                return jjMoveNfa_0(0, 0);
            case ',':
                jjmatchedKind = 37;
                return jjMoveNfa_0(0, 0);
            case '-':
                jjmatchedKind = 23;
                return jjMoveNfa_0(0, 0);
            case '.':
                // No single-character literal exists for '.', so no kind is preset; if the keyword
                // path fails, the NFA still decides what '.' starts.
                return jjMoveStringLiteralDfa1_0(4194304L);
            case '/':
                jjmatchedKind = 26;
                // Both two-character candidates that begin with '/' travel together; Dfa1 picks
                // kind 5 on '*' and kind 6 on '/', and otherwise kind 26 stands.
                return jjMoveStringLiteralDfa1_0(96L);
            case ':':
                jjmatchedKind = 27;
                return jjMoveNfa_0(0, 0);
            case '<':
                jjmatchedKind = 31;
                return jjMoveStringLiteralDfa1_0(4294967296L);
            case '=':
                jjmatchedKind = 28;
                return jjMoveStringLiteralDfa1_0(536870912L);
            case '>':
                jjmatchedKind = 33;
                return jjMoveStringLiteralDfa1_0(17179869184L);
            case 'C':
                return jjMoveStringLiteralDfa1_0(4096L);
            case 'F':
                return jjMoveStringLiteralDfa1_0(2097152L);
            case 'G':
                return jjMoveStringLiteralDfa1_0(557056L);
            case 'I':
                return jjMoveStringLiteralDfa1_0(393216L);
            case 'L':
                return jjMoveStringLiteralDfa1_0(8192L);
            case 'P':
                return jjMoveStringLiteralDfa1_0(16384L);
            case 'R':
                return jjMoveStringLiteralDfa1_0(65536L);
            case 'T':
                return jjMoveStringLiteralDfa1_0(1048576L);
            case '[':
                jjmatchedKind = 39;
                return jjMoveNfa_0(0, 0);
            case ']':
                jjmatchedKind = 40;
                return jjMoveNfa_0(0, 0);
            case 'c':
                return jjMoveStringLiteralDfa1_0(4096L);
            case 'f':
                return jjMoveStringLiteralDfa1_0(2097152L);
            case 'g':
                return jjMoveStringLiteralDfa1_0(557056L);
            case 'i':
                return jjMoveStringLiteralDfa1_0(393216L);
            case 'l':
                return jjMoveStringLiteralDfa1_0(8192L);
            case 'p':
                return jjMoveStringLiteralDfa1_0(16384L);
            case 'r':
                return jjMoveStringLiteralDfa1_0(65536L);
            case 't':
                return jjMoveStringLiteralDfa1_0(1048576L);
            case '|':
                return jjMoveStringLiteralDfa1_0(68719476736L);
            // Characters that begin no fixed literal are left entirely to the NFA, starting at
            // position 0.
            default:
                return jjMoveNfa_0(0, 0);
        }
    }

    /**
     * Reads the second character and tests it against the candidate bits passed in. Because each
     * first character passes its own bits, '=' after '<' yields kind 32, while '=' after '='
     * yields kind 29. If the read fails at end of input, the preset one-character kind is handed
     * to the NFA unchanged.
     */
    private static int jjMoveStringLiteralDfa1_0(long active0) {
        try {
            curChar = input_stream.readChar();
        } catch (IOException e) {
            return jjMoveNfa_0(0, 0);
        }
        switch (curChar) {
            case '&':
                if ((active0 & 0x800000000L) != 0L) {
                    jjmatchedKind = 35;
                    jjmatchedPos = 1;
                }
                break;
            case '*':
                if ((active0 & 0x20L) != 0L) {
                    jjmatchedKind = 5;
                    jjmatchedPos = 1;
                }
                break;
            case '/':
                if ((active0 & 0x40L) != 0L) {
                    jjmatchedKind = 6;
                    jjmatchedPos = 1;
                }
                break;
            case '=':
                if ((active0 & 0x20000000L) != 0L) {
                    jjmatchedKind = 29;
                    jjmatchedPos = 1;
                } else if ((active0 & 0x40000000L) != 0L) {
                    jjmatchedKind = 30;
                    jjmatchedPos = 1;
                } else if ((active0 & 0x100000000L) != 0L) {
                    jjmatchedKind = 32;
                    jjmatchedPos = 1;
                } else if ((active0 & 0x400000000L) != 0L) {
                    jjmatchedKind = 34;
                    jjmatchedPos = 1;
                }
                break;
            case 'A':
                return jjMoveStringLiteralDfa2_0(active0, 2125824L);
            case 'D':
                return jjMoveStringLiteralDfa2_0(active0, 4194304L);
            case 'E':
                return jjMoveStringLiteralDfa2_0(active0, 98304L);
            // After 'I', an 'F' completes kind 17 at position 1, but the scan continues so that a
            // following 'Z' can give the longer kind 18.
            case 'F':
                if ((active0 & 0x20000L) != 0L) {
                    jjmatchedKind = 17;
                    jjmatchedPos = 1;
                }
                return jjMoveStringLiteralDfa2_0(active0, 262144L);
            case 'O':
                return jjMoveStringLiteralDfa2_0(active0, 524288L);
            case 'R':
                return jjMoveStringLiteralDfa2_0(active0, 1048576L);
            case 'a':
                return jjMoveStringLiteralDfa2_0(active0, 2125824L);
            case 'd':
                return jjMoveStringLiteralDfa2_0(active0, 4194304L);
            case 'e':
                return jjMoveStringLiteralDfa2_0(active0, 98304L);
            case 'f':
                if ((active0 & 0x20000L) != 0L) {
                    jjmatchedKind = 17;
                    jjmatchedPos = 1;
                }
                return jjMoveStringLiteralDfa2_0(active0, 262144L);
            case 'o':
                return jjMoveStringLiteralDfa2_0(active0, 524288L);
            case 'r':
                return jjMoveStringLiteralDfa2_0(active0, 1048576L);
            case '|':
                if ((active0 & 0x1000000000L) != 0L) {
                    jjmatchedKind = 36;
                    jjmatchedPos = 1;
                }
                break;
            default:
                break;
        }
        // No longer literal is possible here, so the NFA rescans both characters with the literal
        // result saved as the baseline to beat.
        return jjMoveNfa_0(0, 1);
    }

    /**
     * Intersects the candidates that survived the previous character with those the current branch
     * allows. An empty intersection means no literal can continue, so the NFA takes over from the
     * previous position without reading another character.
     */
    private static int jjMoveStringLiteralDfa2_0(long old0, long active0) {
        long active = active0 & old0;
        if (active == 0L) {
            return jjMoveNfa_0(0, 1);
        }
        try {
            curChar = input_stream.readChar();
        } catch (IOException e) {
            return jjMoveNfa_0(0, 1);
        }
        switch (curChar) {
            case 'A':
                return jjMoveStringLiteralDfa3_0(active, 4194304L);
            case 'B':
                return jjMoveStringLiteralDfa3_0(active, 8192L);
            case 'L':
                return jjMoveStringLiteralDfa3_0(active, 2101248L);
            case 'R':
                return jjMoveStringLiteralDfa3_0(active, 16384L);
            case 'T':
                return jjMoveStringLiteralDfa3_0(active, 622592L);
            case 'U':
                return jjMoveStringLiteralDfa3_0(active, 1048576L);
            case 'Z':
                // Kind 18 ends at the third character, and no longer literal shares this prefix,
                // so control breaks to the NFA at position 2.
                if ((active & 0x40000L) != 0L) {
                    jjmatchedKind = 18;
                    jjmatchedPos = 2;
                }
                break;
            case 'a':
                return jjMoveStringLiteralDfa3_0(active, 4194304L);
            case 'b':
                return jjMoveStringLiteralDfa3_0(active, 8192L);
            case 'l':
                return jjMoveStringLiteralDfa3_0(active, 2101248L);
            case 'r':
                return jjMoveStringLiteralDfa3_0(active, 16384L);
            case 't':
                return jjMoveStringLiteralDfa3_0(active, 622592L);
            case 'u':
                return jjMoveStringLiteralDfa3_0(active, 1048576L);
            case 'z':
                if ((active & 0x40000L) != 0L) {
                    jjmatchedKind = 18;
                    jjmatchedPos = 2;
                }
                break;
            default:
                break;
        }
        return jjMoveNfa_0(0, 2);
    }

    /**
     * Same narrowing step at the fourth character. Several branches both record a completed
     * keyword and continue a longer candidate, so a prefix match is kept if the longer one fails.
     */
    private static int jjMoveStringLiteralDfa3_0(long old0, long active0) {
        long active = active0 & old0;
        if (active == 0L) {
            return jjMoveNfa_0(0, 2);
        }
        try {
            curChar = input_stream.readChar();
        } catch (IOException e) {
            return jjMoveNfa_0(0, 2);
        }
        switch (curChar) {
            case 'A':
                return jjMoveStringLiteralDfa4_0(active, 16384L);
            case 'E':
                // 'E' completes kind 20 at position 3 and also passes on a five-character
                // candidate; if that candidate dies at the next character, kind 20 at position 3
                // remains recorded.
                if ((active & 0x100000L) != 0L) {
                    jjmatchedKind = 20;
                    jjmatchedPos = 3;
                }
                return jjMoveStringLiteralDfa4_0(active, 8192L);
            case 'L':
                if ((active & 0x1000L) != 0L) {
                    jjmatchedKind = 12;
                    jjmatchedPos = 3;
                }
                break;
            case 'O':
                if ((active & 0x80000L) != 0L) {
                    jjmatchedKind = 19;
                    jjmatchedPos = 3;
                }
                break;
            case 'P':
                return jjMoveStringLiteralDfa4_0(active, 32768L);
            case 'S':
                return jjMoveStringLiteralDfa4_0(active, 2097152L);
            case 'T':
                return jjMoveStringLiteralDfa4_0(active, 4194304L);
            case 'U':
                return jjMoveStringLiteralDfa4_0(active, 65536L);
            case 'a':
                return jjMoveStringLiteralDfa4_0(active, 16384L);
            case 'e':
                if ((active & 0x100000L) != 0L) {
                    jjmatchedKind = 20;
                    jjmatchedPos = 3;
                }
                return jjMoveStringLiteralDfa4_0(active, 8192L);
            case 'l':
                if ((active & 0x1000L) != 0L) {
                    jjmatchedKind = 12;
                    jjmatchedPos = 3;
                }
                break;
            case 'o':
                if ((active & 0x80000L) != 0L) {
                    jjmatchedKind = 19;
                    jjmatchedPos = 3;
                }
                break;
            case 'p':
                return jjMoveStringLiteralDfa4_0(active, 32768L);
            case 's':
                return jjMoveStringLiteralDfa4_0(active, 2097152L);
            case 't':
                return jjMoveStringLiteralDfa4_0(active, 4194304L);
            case 'u':
                return jjMoveStringLiteralDfa4_0(active, 65536L);
            default:
                break;
        }
        return jjMoveNfa_0(0, 3);
    }

    /**
     * Fifth-character step. Most keywords complete here, and only two candidates are passed
     * further.
     */
    private static int jjMoveStringLiteralDfa4_0(long old0, long active0) {
        long active = active0 & old0;
        if (active == 0L) {
            return jjMoveNfa_0(0, 3);
        }
        try {
            curChar = input_stream.readChar();
        } catch (IOException e) {
            return jjMoveNfa_0(0, 3);
        }
        switch (curChar) {
            case 'A':
                // 'A' completes kind 22 here while still feeding the longest keyword path, which
                // ends with kind 15 at position 7.
                if ((active & 0x400000L) != 0L) {
                    jjmatchedKind = 22;
                    jjmatchedPos = 4;
                }
                return jjMoveStringLiteralDfa5_0(active, 32768L);
            case 'E':
                if ((active & 0x200000L) != 0L) {
                    jjmatchedKind = 21;
                    jjmatchedPos = 4;
                }
                break;
            case 'L':
                if ((active & 0x2000L) != 0L) {
                    jjmatchedKind = 13;
                    jjmatchedPos = 4;
                }
                break;
            case 'M':
                if ((active & 0x4000L) != 0L) {
                    jjmatchedKind = 14;
                    jjmatchedPos = 4;
                }
                break;
            case 'R':
                return jjMoveStringLiteralDfa5_0(active, 65536L);
            case 'a':
                if ((active & 0x400000L) != 0L) {
                    jjmatchedKind = 22;
                    jjmatchedPos = 4;
                }
                return jjMoveStringLiteralDfa5_0(active, 32768L);
            case 'e':
                if ((active & 0x200000L) != 0L) {
                    jjmatchedKind = 21;
                    jjmatchedPos = 4;
                }
                break;
            case 'l':
                if ((active & 0x2000L) != 0L) {
                    jjmatchedKind = 13;
                    jjmatchedPos = 4;
                }
                break;
            case 'm':
                if ((active & 0x4000L) != 0L) {
                    jjmatchedKind = 14;
                    jjmatchedPos = 4;
                }
                break;
            case 'r':
                return jjMoveStringLiteralDfa5_0(active, 65536L);
            default:
                break;
        }
        return jjMoveNfa_0(0, 4);
    }

    /**
     * Sixth-character step; kind 16 completes at position 5 and only one candidate moves on.
     */
    private static int jjMoveStringLiteralDfa5_0(long old0, long active0) {
        long active = active0 & old0;
        if (active == 0L) {
            return jjMoveNfa_0(0, 4);
        }
        try {
            curChar = input_stream.readChar();
        } catch (IOException e) {
            return jjMoveNfa_0(0, 4);
        }
        switch (curChar) {
            case 'N':
                if ((active & 0x10000L) != 0L) {
                    jjmatchedKind = 16;
                    jjmatchedPos = 5;
                }
                break;
            case 'R':
                return jjMoveStringLiteralDfa6_0(active, 32768L);
            case 'n':
                if ((active & 0x10000L) != 0L) {
                    jjmatchedKind = 16;
                    jjmatchedPos = 5;
                }
                break;
            case 'r':
                return jjMoveStringLiteralDfa6_0(active, 32768L);
            default:
                break;
        }
        return jjMoveNfa_0(0, 5);
    }

    /**
     * Seventh-character step. Unlike the other steps, an unmatched character here returns to the
     * NFA immediately with position 6.
     */
    private static int jjMoveStringLiteralDfa6_0(long old0, long active0) {
        long active = active0 & old0;
        if (active == 0L) {
            return jjMoveNfa_0(0, 5);
        }
        try {
            curChar = input_stream.readChar();
        } catch (IOException e) {
            return jjMoveNfa_0(0, 5);
        }
        switch (curChar) {
            case 'A':
                return jjMoveStringLiteralDfa7_0(active, 32768L);
            case 'a':
                return jjMoveStringLiteralDfa7_0(active, 32768L);
            default:
                return jjMoveNfa_0(0, 6);
        }
    }

    /**
     * Eighth and final literal step; kind 15 is the longest fixed literal, at position 7, and
     * every outcome falls to the NFA at position 7.
     */
    private static int jjMoveStringLiteralDfa7_0(long old0, long active0) {
        long active = active0 & old0;
        if (active == 0L) {
            return jjMoveNfa_0(0, 6);
        }
        try {
            curChar = input_stream.readChar();
        } catch (IOException e) {
            return jjMoveNfa_0(0, 6);
        }
        switch (curChar) {
            case 'M':
                if ((active & 0x8000L) != 0L) {
                    jjmatchedKind = 15;
                    jjmatchedPos = 7;
                }
                break;
            case 'm':
                if ((active & 0x8000L) != 0L) {
                    jjmatchedKind = 15;
                    jjmatchedPos = 7;
                }
                break;
            default:
                break;
        }
        return jjMoveNfa_0(0, 7);
    }

    /**
     * Runs the pattern NFA for lex state 0 from the token start, then reconciles its result with
     * the literal scan. strKind and strPos hold the literal result. seenUpto is the number of
     * characters the literal scan consumed, and the return value is the stream position that
     * getNextToken uses to back up to the match end.
     */
    private static int jjMoveNfa_0(int startState, int startPos) {
        int strKind = jjmatchedKind;
        int strPos = jjmatchedPos;
        int seenUpto = startPos + 1;
        // The literal scan consumed startPos + 1 characters, so backing up that many lets the NFA
        // reread the token from its first character.
        input_stream.backup(seenUpto);
        try {
            curChar = input_stream.readChar();
        } catch (IOException e) {
            // This character was read once already, so a failure here is treated as internal
            // corruption rather than end of input.
            throw new Error("Internal Error");
        }
        int curPos = 0;
        int startsAt = 0;
        // Next-round states are written into the upper 16 slots while the current ones sit in the
        // lower 16, and the halves swap after each character.
        jjnewStateCnt = 16;
        int stateIndex = 1;
        jjstateSet[0] = startState;
        int kind = Integer.MAX_VALUE;
        while (true) {
            // jjround stamps each state as added in this round. Just before it would reach
            // MAX_VALUE, every stamp is reset so that old stamps cannot collide with new round
            // numbers.
            if (++jjround == Integer.MAX_VALUE) {
                ReInitRounds();
            }
            // Characters below 64 are tested with their own bit, characters 64 to 127 use curChar
            // & 63 against a second set of masks, and characters above 127 match no state, which
            // ends any pattern.
            if (curChar < 64) {
                long charBit = 1L << curChar;
                do {
                    switch (jjstateSet[--stateIndex]) {
                        case 0:
                            // State 0 can start several patterns at once. The first mask enters
                            // states 3 and 4, where a '.' in state 4 leads to state 5 and kind 43.
                            // A '"' enters jjnextStates[0..2], that is 12, 13 and 15. The second
                            // mask enters state 2, also kind 43.
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                jjCheckNAddTwoStates(3, 4);
                            } else if (curChar == '\"') {
                                jjCheckNAddStates(0, 2);
                            }
                            if ((0x3fe000000000000L & charBit) != 0L) {
                                // kind only ever decreases within a round, so when several states
                                // accept the same character, the lowest kind number wins.
                                if (kind > 43) {
                                    kind = 43;
                                }
                                jjCheckNAdd(2);
                            } else if (curChar == '0' && kind > 43) {
                                kind = 43;
                            }
                            break;
                        case 1:
                            if ((0x3fe000000000000L & charBit) == 0L) {
                                break;
                            }
                            if (kind > 43) {
                                kind = 43;
                            }
                            jjCheckNAdd(2);
                            break;
                        case 2:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            if (kind > 43) {
                                kind = 43;
                            }
                            jjCheckNAdd(2);
                            break;
                        case 3:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                jjCheckNAddTwoStates(3, 4);
                            }
                            break;
                        case 4:
                            if (curChar == '.') {
                                jjCheckNAdd(5);
                            }
                            break;
                        case 5:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            if (kind > 43) {
                                kind = 43;
                            }
                            jjCheckNAdd(5);
                            break;
                        case 9:
                            if ((0x3fe000000000000L & charBit) == 0L) {
                                break;
                            }
                            // States 9 and 10 feed jjnextStates[3..5], which is 8, 9 and 10, so
                            // the kind 46 pattern can run on across many characters.
                            if (kind > 46) {
                                kind = 46;
                            }
                            jjCheckNAddStates(3, 5);
                            break;
                        case 10:
                            if ((0x3ff000000000000L & charBit) == 0L) {
                                break;
                            }
                            if (kind > 46) {
                                kind = 46;
                            }
                            jjCheckNAddStates(3, 5);
                            break;
                        case 11:
                            // An opening '"' enters states 12, 13 and 15: state 12 loops through
                            // the same three states, states 13 and 14 go through 12 to 15, and
                            // state 15 closes the match.
                            if (curChar == '\"') {
                                jjCheckNAddStates(0, 2);
                            }
                            break;
                        case 12:
                            if ((0x8300000000L & charBit) != 0L) {
                                jjCheckNAddStates(0, 2);
                            }
                            break;
                        case 13:
                            if ((0x3fe000000000000L & charBit) != 0L) {
                                jjCheckNAddStates(6, 9);
                            }
                            break;
                        case 14:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                jjCheckNAddStates(6, 9);
                            }
                            break;
                        case 15:
                            // The closing '"' gives kind 47. State 15 adds no successor, so the
                            // quoted match ends at that character.
                            if (curChar == '\"' && kind > 47) {
                                kind = 47;
                            }
                            break;
                        default:
                            break;
                    }
                } while (stateIndex != startsAt);
            } else if (curChar < 128) {
                long charBit = 1L << (curChar & 63);
                do {
                    switch (jjstateSet[--stateIndex]) {
                        case 0:
                            // A character in this mask starts kind 46 and queues states 8 and 9. A
                            // leading '_' instead queues state 7, which needs a character from the
                            // same mask next before kind 46 is accepted.
                            if ((0x7fffffe07fffffeL & charBit) != 0L) {
                                if (kind > 46) {
                                    kind = 46;
                                }
                                jjCheckNAddTwoStates(8, 9);
                            } else if (curChar == '_') {
                                jjstateSet[jjnewStateCnt++] = 7;
                            }
                            break;
                        case 6:
                            if (curChar == '_') {
                                jjstateSet[jjnewStateCnt++] = 7;
                            }
                            break;
                        case 7:
                            if ((0x7fffffe07fffffeL & charBit) == 0L) {
                                break;
                            }
                            if (kind > 46) {
                                kind = 46;
                            }
                            jjCheckNAddTwoStates(8, 9);
                            break;
                        case 8:
                            // State 8 tests a mask that differs from state 7's by one bit, so
                            // continuing characters may include one that cannot start the pattern.
                            if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                break;
                            }
                            if (kind > 46) {
                                kind = 46;
                            }
                            jjCheckNAddTwoStates(8, 9);
                            break;
                        case 12:
                            // jjAddStates skips the round check, so a state can be queued twice in
                            // one round; that is harmless because the next round's checks are
                            // idempotent.
                            if ((0x7fffffe17fffffeL & charBit) != 0L) {
                                jjAddStates(0, 2);
                            }
                            break;
                        default:
                            break;
                    }
                } while (stateIndex != startsAt);
            } else {
                int hiByte = curChar >> 8;
                int hiIndex = hiByte >> 6;
                long hiBit = 1L << (hiByte & 63);
                int loIndex = (curChar & 255) >> 6;
                long loBit = 1L << (curChar & 63);
                do {
                    switch (jjstateSet[--stateIndex]) {
                        default:
                            break;
                    }
                } while (stateIndex != startsAt);
            }
            // After each character, the best kind accepted so far is recorded at this position.
            // Later positions overwrite it, which produces the longest match.
            if (kind != Integer.MAX_VALUE) {
                jjmatchedKind = kind;
                jjmatchedPos = curPos;
                kind = Integer.MAX_VALUE;
            }
            curPos++;
            // swap the current and next halves of the state set
            stateIndex = jjnewStateCnt;
            jjnewStateCnt = startsAt;
            startsAt = 16 - startsAt;
            // When no states were queued for the next round, no pattern can extend, so the scan
            // stops.
            if (stateIndex == startsAt) {
                break;
            }
            try {
                curChar = input_stream.readChar();
            } catch (IOException e) {
                // End of input stops the scan but keeps whatever match was already recorded.
                break;
            }
        }
        // The NFA ended beyond the literal match, so its kind and position stand and the stream is
        // already at curPos.
        if (jjmatchedPos > strPos) {
            return curPos;
        }
        // Otherwise the stream is moved forward to the further of the two scans. For example, if
        // the literal scan read 4 characters and the NFA stopped after 2, 2 more are read, so
        // getNextToken's backup is measured from position 4.
        int max = Math.max(curPos, seenUpto);
        if (curPos < max) {
            int remaining = max - Math.min(curPos, seenUpto);
            while (remaining-- > 0) {
                try {
                    curChar = input_stream.readChar();
                } catch (IOException e) {
                    throw new Error("Internal Error : Please send a bug report.");
                }
            }
        }
        // The literal match wins when it is longer, or when it is the same length with a lower
        // kind. For example, if both end at position 3, literal kind 12 beats NFA kind 46.
        if (jjmatchedPos < strPos) {
            jjmatchedKind = strKind;
            jjmatchedPos = strPos;
        } else if (jjmatchedPos == strPos && jjmatchedKind > strKind) {
            jjmatchedKind = strKind;
        }
        return max;
    }

    /**
     * Lex state 2 has no fixed literals, so its NFA runs from state 0 at position 0 on the
     * character BeginToken supplied.
     */
    private static int jjMoveStringLiteralDfa0_2() {
        return jjMoveNfa_2(0, 0);
    }

    /**
     * Matches only a line break in lex state 2: '\n' or '\r' gives kind 10 at position 0, and a
     * '\r' also queues state 1 so that a following '\n' extends kind 10 to position 1. Any other
     * character queues nothing, the method returns 1 with no kind, and getNextToken records it as
     * kind 11. There is no literal scan before this NFA, so it never backs up the stream.
     */
    private static int jjMoveNfa_2(int startState, int curPos) {
        int startsAt = 0;
        jjnewStateCnt = 3;
        int stateIndex = 1;
        jjstateSet[0] = startState;
        int kind = Integer.MAX_VALUE;
        while (true) {
            if (++jjround == Integer.MAX_VALUE) {
                ReInitRounds();
            }
            if (curChar >= 64) {
                if (curChar < 128) {
                    long charBit = 1L << (curChar & 63);
                    do {
                        switch (jjstateSet[--stateIndex]) {
                            default:
                                break;
                        }
                    } while (stateIndex != startsAt);
                } else {
                    int hiByte = curChar >> 8;
                    int hiIndex = hiByte >> 6;
                    long hiBit = 1L << (hiByte & 63);
                    int loIndex = (curChar & 255) >> 6;
                    long loBit = 1L << (curChar & 63);
                    do {
                        switch (jjstateSet[--stateIndex]) {
                            default:
                                break;
                        }
                    } while (stateIndex != startsAt);
                }
            } else {
                long charBit = 1L << curChar;
                do {
                    switch (jjstateSet[--stateIndex]) {
                        case 0:
                            // Both line-break characters are accepted here; the '\r' check below
                            // only adds the chance of a two-character "\r\n" match.
                            if ((0x2400L & charBit) != 0L && kind > 10) {
                                kind = 10;
                            }
                            if (curChar == '\r') {
                                jjstateSet[jjnewStateCnt++] = 1;
                            }
                            break;
                        case 1:
                            if (curChar == '\n' && kind > 10) {
                                kind = 10;
                            }
                            break;
                        case 2:
                            if (curChar == '\r') {
                                jjstateSet[jjnewStateCnt++] = 1;
                            }
                            break;
                        default:
                            break;
                    }
                } while (stateIndex != startsAt);
            }
            if (kind != Integer.MAX_VALUE) {
                jjmatchedKind = kind;
                jjmatchedPos = curPos;
                kind = Integer.MAX_VALUE;
            }
            curPos++;
            // swap the current and next halves of the state set
            stateIndex = jjnewStateCnt;
            jjnewStateCnt = startsAt;
            // The state set here has 3 slots per half, so the swap flips startsAt between 0 and 3.
            startsAt = 3 - startsAt;
            if (stateIndex == startsAt) {
                return curPos;
            }
            try {
                curChar = input_stream.readChar();
            } catch (IOException e) {
                return curPos;
            }
        }
    }

    /**
     * Handles the first character inside a block comment (lex state 1). A '/' or '*' may begin a
     * two-character marker; any other character returns 1 without a kind, and getNextToken turns
     * it into a one-character kind 9.
     */
    private static int jjMoveStringLiteralDfa0_1() {
        char c = curChar;
        if (c != '*') {
            if (c != '/') {
                return 1;
            }
            return jjMoveStringLiteralDfa1_1(128L);
        }
        return jjMoveStringLiteralDfa1_1(256L);
    }

    private static int jjMoveStringLiteralDfa1_1(long active0) {
        try {
            curChar = input_stream.readChar();
        } catch (IOException e) {
            return 1;
        }
        char c = curChar;
        if (c != '*') {
            if (c == '/') {
                if ((active0 & 256L) != 0L) {
                    return jjStopAtPos(1, 8);
                }
            }
        } else if ((active0 & 128L) != 0L) {
            return jjStopAtPos(1, 7);
        }
        return 2;
    }

    /**
     * Successor lists addressed by index range: 0..2 holds 12, 13, 15; 3..5 holds 8, 9, 10; and
     * 6..9 holds 12, 13, 14, 15.
     */
    static final int[] jjnextStates = {12, 13, 15, 8, 9, 10, 12, 13, 14, 15};
    /**
     * The fixed image for each kind, indexed by kind number; null means jjFillToken takes the text
     * from the input instead.
     */
    public static final String[] jjstrLiteralImages = {"", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "-", "+", "*", "/", ":", "=", "==", "!=", "<", "<=", ">", ">=", "&&", "||", ",", "!", "[", "]", "&", "\n", null, null, null, null, null, null, null};
    public static final String[] lexStateNames = {"DEFAULT", "IN_COMMENT", "IN_SINGLE_LINE_COMMENT"};
    /**
     * The lex state to enter after each kind, or -1 to stay: kind 5 enters state 1, kind 6 enters
     * state 2, and kind 10 returns to state 0.
     */
    public static final int[] jjnewLexState = {-1, -1, -1, -1, -1, 1, 2, -1, -1, -1, 0, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1};
    /**
     * Bit k of this word marks kind k as returned to the caller rather than skipped; a single long
     * covers kinds 0 to 63.
     */
    static final long[] jjtoToken = {791648371994625L};
    static final long[] jjtoSkip = {4094L};
    protected static JavaCharStream input_stream;
    /**
     * The round in which each of the 16 NFA states was last queued; jjCheckNAdd compares it with
     * jjround to avoid duplicates.
     */
    private static final int[] jjrounds = new int[16];
    /**
     * Two 16-slot halves, one holding the current states and one collecting the next states of the
     * NFA.
     */
    private static final int[] jjstateSet = new int[32];
    /**
     * Collects the text of skipped matches through SkipLexicalActions; getNextToken clears it
     * before each attempt.
     */
    private static final StringBuilder jjimage = new StringBuilder();
    private static StringBuilder image = jjimage;
    private static int jjimageLen;
    private static int lengthOfMatch;
    protected static char curChar;

    /**
     * Only the first construction stores the stream; a second one throws, because all lexer state
     * is static and must be reset through ReInit instead.
     */
    public TACiTokenManager(JavaCharStream javaCharStream) {
        if (input_stream == null) {
            input_stream = javaCharStream;
            return;
        }
        throw new TokenMgrError("ERROR: Second call to constructor of static lexer. You must use ReInit() to initialize the static variables.", 1);
    }

    public TACiTokenManager(JavaCharStream javaCharStream, int lexState) {
        this(javaCharStream);
        SwitchTo(lexState);
    }

    /**
     * Points the lexer at a new stream and resets the lex state, match position and NFA round
     * stamps; commentNesting is not touched here.
     */
    public static void ReInit(JavaCharStream javaCharStream) {
        curLexState = defaultLexState;
        input_stream = javaCharStream;
        jjmatchedPos = 0;
        jjnewStateCnt = 0;
        ReInitRounds();
    }

    /**
     * Sets jjround to one above MIN_VALUE and every stamp to MIN_VALUE, so no state appears
     * already queued when the next increment starts a round.
     */
    private static void ReInitRounds() {
        jjround = -2147483647;
        int i = 16;
        while (i-- > 0) {
            jjrounds[i] = Integer.MIN_VALUE;
        }
    }

    public static void ReInit(JavaCharStream javaCharStream, int lexState) {
        ReInit(javaCharStream);
        SwitchTo(lexState);
    }

    /**
     * Only states 0, 1 and 2 exist, as named in lexStateNames; any other value throws and leaves
     * curLexState unchanged.
     */
    public static void SwitchTo(int lexState) {
        if (lexState >= 3 || lexState < 0) {
            throw new TokenMgrError("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.", 2);
        }
        curLexState = lexState;
    }

    /**
     * Builds the token for jjmatchedKind, using the fixed image when one exists and otherwise the
     * matched input text, and copies the begin and end coordinates from the stream.
     */
    protected static Token jjFillToken() {
        String str = jjstrLiteralImages[jjmatchedKind];
        if (str == null) {
            str = input_stream.GetImage();
        }
        int beginLine = input_stream.getBeginLine();
        int beginColumn = input_stream.getBeginColumn();
        int endLine = input_stream.getEndLine();
        int endColumn = input_stream.getEndColumn();
        Token newToken = Token.newToken(jjmatchedKind, str);
        newToken.beginLine = beginLine;
        newToken.endLine = endLine;
        newToken.beginColumn = beginColumn;
        newToken.endColumn = endColumn;
        return newToken;
    }

    static int curLexState = 0;
    static int defaultLexState = 0;
    static int jjnewStateCnt;
    static int jjround;
    static int jjmatchedPos;
    static int jjmatchedKind;

    /**
     * Returns the next token, looping over skipped matches. Each attempt clears the match to
     * MAX_VALUE, runs the scanner for curLexState, backs the stream up to the match end, and then
     * either returns a token or performs skip actions. Either way, jjnewLexState may move the
     * lexer to another state first.
     */
    public static Token getNextToken() {
        int curPos = 0;
        while (true) {
            try {
                // BeginToken marks the token start; an IOException here means end of input, which
                // yields a kind 0 token.
                curChar = input_stream.BeginToken();
            } catch (IOException e) {
                jjmatchedKind = 0;
                return jjFillToken();
            }
            image = jjimage;
            image.setLength(0);
            jjimageLen = 0;
            switch (curLexState) {
                case 0:
                    jjmatchedKind = Integer.MAX_VALUE;
                    jjmatchedPos = 0;
                    curPos = jjMoveStringLiteralDfa0_0();
                    // Any character that no rule matched in state 0 still becomes a one-character
                    // kind 49, so the default state does not stall on unknown input.
                    if (jjmatchedPos == 0 && jjmatchedKind > 49) {
                        jjmatchedKind = 49;
                    }
                    break;
                case 1:
                    jjmatchedKind = Integer.MAX_VALUE;
                    jjmatchedPos = 0;
                    curPos = jjMoveStringLiteralDfa0_1();
                    if (jjmatchedPos == 0 && jjmatchedKind > 9) {
                        jjmatchedKind = 9;
                    }
                    break;
                case 2:
                    jjmatchedKind = Integer.MAX_VALUE;
                    jjmatchedPos = 0;
                    curPos = jjMoveStringLiteralDfa0_2();
                    if (jjmatchedPos == 0 && jjmatchedKind > 11) {
                        jjmatchedKind = 11;
                    }
                    break;
                default:
                    break;
            }
            if (jjmatchedKind == Integer.MAX_VALUE) {
                break;
            }
            // Scanners may read past the match. For example, curPos 5 with jjmatchedPos 2 backs up
            // 2 characters, leaving a 3-character token.
            if (jjmatchedPos + 1 < curPos) {
                input_stream.backup(curPos - jjmatchedPos - 1);
            }
            // The kind is split into a word index (kind >> 6) and a bit (kind & 63) to look it up
            // in jjtoToken.
            if ((jjtoToken[jjmatchedKind >> 6] & (1L << (jjmatchedKind & 63))) != 0L) {
                Token matchedToken = jjFillToken();
                if (jjnewLexState[jjmatchedKind] != -1) {
                    curLexState = jjnewLexState[jjmatchedKind];
                }
                return matchedToken;
            }
            // Skipped kinds run their comment bookkeeping before any state change, so kind 8's own
            // SwitchTo(0) happens here.
            SkipLexicalActions(null);
            if (jjnewLexState[jjmatchedKind] != -1) {
                curLexState = jjnewLexState[jjmatchedKind];
            }
        }
        // Reached only when a scan left jjmatchedKind at MAX_VALUE. The error is reported at the
        // stream's current end position.
        int errorLine = input_stream.getEndLine();
        int errorColumn = input_stream.getEndColumn();
        String errorAfter = null;
        boolean eofSeen = false;
        // Peeks one character to tell a real end of input from a bad character; on success the
        // backup puts the peeked character back.
        try {
            input_stream.readChar();
            input_stream.backup(1);
        } catch (IOException e) {
            eofSeen = true;
            if (curPos <= 1) {
                errorAfter = "";
            } else {
                errorAfter = input_stream.GetImage();
            }
            // At end of input, the reported position moves just past the last character, onto the
            // next line if that character was a line break.
            if (curChar == '\n' || curChar == '\r') {
                errorLine++;
                errorColumn = 0;
            } else {
                errorColumn++;
            }
        }
        if (!eofSeen) {
            input_stream.backup(1);
            if (curPos <= 1) {
                errorAfter = "";
            } else {
                errorAfter = input_stream.GetImage();
            }
        }
        // Reports the lex state, position, text read before the failure and the offending
        // character; the final 0 is passed on as the error code.
        throw new TokenMgrError(eofSeen, curLexState, errorLine, errorColumn, errorAfter, curChar, 0);
    }

    static void SkipLexicalActions(Token matchedToken) {
        int kind = jjmatchedKind;
        if (kind == 5) {
            lengthOfMatch = jjmatchedPos + 1;
            image.append(input_stream.GetSuffix(jjimageLen + lengthOfMatch));
            commentNesting++;
        } else if (kind != 7) {
            if (kind != 8) {
                return;
            }
            lengthOfMatch = jjmatchedPos + 1;
            image.append(input_stream.GetSuffix(jjimageLen + lengthOfMatch));
            commentNesting--;
            if (commentNesting == 0) {
                SwitchTo(0);
            }
        } else {
            lengthOfMatch = jjmatchedPos + 1;
            image.append(input_stream.GetSuffix(jjimageLen + lengthOfMatch));
            commentNesting++;
        }
    }

    /**
     * Queues a state for the next round at most once per round, using jjrounds as the per-state
     * stamp.
     */
    private static void jjCheckNAdd(int state) {
        if (jjrounds[state] != jjround) {
            jjstateSet[jjnewStateCnt++] = state;
            jjrounds[state] = jjround;
        }
    }

    /**
     * Queues jjnextStates[start..end] inclusive, without checking for duplicates.
     */
    private static void jjAddStates(int start, int end) {
        do {
            jjstateSet[jjnewStateCnt++] = jjnextStates[start];
        } while (start++ != end);
    }

    private static void jjCheckNAddTwoStates(int state1, int state2) {
        jjCheckNAdd(state1);
        jjCheckNAdd(state2);
    }

    /**
     * Queues jjnextStates[start..end] inclusive, skipping any state already queued in this round.
     */
    private static void jjCheckNAddStates(int start, int end) {
        do {
            jjCheckNAdd(jjnextStates[start]);
        } while (start++ != end);
    }
}
