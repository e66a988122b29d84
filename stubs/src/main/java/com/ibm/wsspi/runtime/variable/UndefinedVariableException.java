// Stand-in for the runtime's exception for a ${NAME} that no variables.xml in scope defines.
package com.ibm.wsspi.runtime.variable;

public class UndefinedVariableException extends Exception {

    public UndefinedVariableException(String name) {
        super("Variable " + name + " is not defined");
    }
}
