package jeus.spring.jmx;

import javax.management.MBeanServer;

import org.springframework.context.support.GenericApplicationContext;

/**
 * Gets the JEUS MBeanServer from a Spring context and prints what it holds.
 */
public class Example {
	public static void main(String[] args) {
		try (GenericApplicationContext context = new GenericApplicationContext()) {
			context.registerBean(JeusMBeanServerFactoryBean.class);
			// Beans are created only here; calling getBean before refresh throws
			// IllegalStateException, and closing at block end destroys them.
			context.refresh();
			MBeanServer server = context.getBean(MBeanServer.class);
			System.out.println(server.getMBeanCount() + " MBeans in " + String.join(", ", server.getDomains()));
		}
	}
}
