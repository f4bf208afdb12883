/*
 * Defines the JAX-WS client-side Service for the same service and port names that the server
 * publishes. Callers get a proxy implementing EasierSBSInterface through getEasierSBSEndpoint,
 * optionally with extra WebServiceFeatures.
 */
package com.fenlalin.easiersbs.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EasierSBSService", 
                  wsdlLocation = "./WEB-INF/wsdl/easiersbs-ws.wsdl",
                  targetNamespace = "http://www.fenlalin.com/easiersbs/ws/") 
public class EasierSBSService extends Service {
	
	/**
	 * Resolved once in the static block from a relative file URL, so the WSDL path depends on the
	 * process working directory. If building the URL fails, the value stays null and the problem
	 * is only logged at INFO level.
	 */
	public final static URL WSDL_LOCATION;

    /**
     * These names must match the serviceName, portName and targetNamespace declared on the server
     * implementation, or getPort cannot find the port.
     */
    public final static QName SERVICE = new QName("http://www.fenlalin.com/easiersbs/ws/", "EasierSBSService");
    public final static QName EasierSBSEndpoint = new QName("http://www.fenlalin.com/easiersbs/ws/", "EasierSBSEndpoint");
    static {
        URL url = null;
        try {
            url = new URL("file:./WEB-INF/wsdl/easiersbs-ws.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(EasierSBSService.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "./WEB-INF/wsdl/easiersbs-ws.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public EasierSBSService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public EasierSBSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the static WSDL_LOCATION and the default service name.
     */
    public EasierSBSService() {
        super(WSDL_LOCATION, SERVICE);
    }
    
    /**
     * 
     * @return
     *     returns EasierSBSInterface
     */
    @WebEndpoint(name = "EasierSBSEndpoint")
    public EasierSBSInterface getEasierSBSEndpoint() {
        // The port is looked up by the endpoint QName and exposed as a dynamic proxy of the
        // service interface.
        return super.getPort(EasierSBSEndpoint, EasierSBSInterface.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EasierSBSInterface
     */
    @WebEndpoint(name = "EasierSBSEndpoint")
    public EasierSBSInterface getEasierSBSEndpoint(WebServiceFeature... features) {
        return super.getPort(EasierSBSEndpoint, EasierSBSInterface.class, features);
    }

}
