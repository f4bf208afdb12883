/*
 * Starts a standalone JAX-WS endpoint for the service on localhost. The port is taken from the
 * first program argument, or from a fallback value.
 */
package com.fenlalin.easiersbs.ws;

import javax.xml.ws.Endpoint;

public class EasierSBSInterface_Server {

	protected EasierSBSInterface_Server(int port) throws Exception {
        System.out.println("Starting Server");
        Object implementor = new EasierSBSInterfaceImpl();
        String address = "http://localhost:" + port + "/EasierSBSEndpoint";
        Endpoint.publish(address, implementor);
    }

    public static void main(String args[]) throws Exception {
        int port;
        try {
        	// Falls back to the default port when no argument is given
        	port = args.length > 0 ? Integer.parseInt(args[0]) : 9000;
        	// Out-of-range or unparsable arguments fall back to 9000, for example "80" or "abc".
        	if(port < 1024 || port > 65535) {
        		port = 9000;
        	}
        }catch (NumberFormatException e) {
        	port = 9000;
        }
    	new EasierSBSInterface_Server(port);
        System.out.println("Server ready...");
    }
	
}
