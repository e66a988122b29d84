/*
 * Checked exception that either wraps another exception as its cause or carries only a text
 * message.
 */
package com.ibm.wbi.utils.exceptions;

public class InvalidVersionException  extends Exception {
   private static final long serialVersionUID = -8473663921280474541L;
   
   public InvalidVersionException(Exception ex) { super(ex); }
   public InvalidVersionException(String msg)   { super(msg); }
   
}
