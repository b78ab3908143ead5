// Stand-in for the JEUS server's class, on the test classpath only; JEUS supplies the real one.
package jeus.util.properties;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;

/**
 * Holds the MBeanServer that the running server exposes; here the JVM's platform one.
 */
public class JeusJMXPropertyValues {
	public static MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
}
