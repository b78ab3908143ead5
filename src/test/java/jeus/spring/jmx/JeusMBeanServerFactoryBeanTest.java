/*
 * Checks that a Spring context built with the factory bean hands out the exact MBeanServer
 * instance held in JeusJMXPropertyValues.mBeanServer.
 */
package jeus.spring.jmx;

import static org.junit.Assert.assertSame;

import javax.management.MBeanServer;

import jeus.util.properties.JeusJMXPropertyValues;
import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * Joins the factory bean through Spring, as applications do.
 */
public class JeusMBeanServerFactoryBeanTest {
	@Test
	public void servesJeusMBeanServer() {
		try (GenericApplicationContext context = new GenericApplicationContext()) {
			context.registerBean(JeusMBeanServerFactoryBean.class);
			// Refresh has to come before getBean, since the context creates its beans only when
			// refreshed.
			context.refresh();
			// assertSame checks identity, so a different server, even an equivalent one, fails the
			// test.
			assertSame(JeusJMXPropertyValues.mBeanServer, context.getBean(MBeanServer.class));
		}
	}
}
