// Prints the factorial of 5, computed by a function with a loop.
PARAM 5
f = CALL fact, 1
PARAM "factorial of 5 is "
CALL _print, 1
PARAM f
CALL _println, 1
CALL _exit, 0

/* fact(n) multiplies 1 to n */
LABEL fact:
n = GETPARAM 1
r = 1
LABEL loop:
IF n <= 1 GOTO done
r = r * n
n = n - 1
GOTO loop
LABEL done:
RETURN r
