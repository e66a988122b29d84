// Stand-in for the management interface of the host's messaging engine MBean.
package com.ibm.ws.management;

public interface MessagingEngineMBean {

    String state();

    void start();
}
