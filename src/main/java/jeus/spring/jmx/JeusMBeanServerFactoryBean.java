/*
 * Spring factory bean that supplies the JEUS MBeanServer: afterPropertiesSet looks the server up
 * once and caches it, and getObject returns that cached reference, which is null until
 * afterPropertiesSet has run.
 */
package jeus.spring.jmx;

import java.lang.reflect.Field;

import javax.management.MBeanServer;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.MBeanServerNotFoundException;

public class JeusMBeanServerFactoryBean implements FactoryBean<MBeanServer>, InitializingBean {
	private static final String JMX_PROPERTY_VALUE_CLASS = "jeus.util.properties.JeusJMXPropertyValues";
	private static final String MBEAN_SERVER_FIELD = "mBeanServer";
	private MBeanServer mBeanServer;

	@Override
	public void afterPropertiesSet() throws MBeanServerNotFoundException {
		try {
			// JEUS exposes its MBeanServer as a public static field, read reflectively
			Class<?> clazz = getClass().getClassLoader().loadClass(JMX_PROPERTY_VALUE_CLASS);

			Field field = clazz.getField(MBEAN_SERVER_FIELD);
			// The null target works because the field is static; a non-MBeanServer value throws
			// ClassCastException, which is caught below.
			mBeanServer = (MBeanServer)field.get(null);
		} catch (ClassNotFoundException ex ) {
			throw new MBeanServerNotFoundException("Could not find the " + JMX_PROPERTY_VALUE_CLASS, ex);
		} catch (Exception ex) {
			// Also covers NoSuchFieldException, since getField finds only public fields.
			throw new MBeanServerNotFoundException("Could not get the JEUS MBeanServer", ex);
		}
	}

	@Override
	public MBeanServer getObject() throws Exception {
		return mBeanServer;
	}

	@Override
	public Class<?> getObjectType() {
		return MBeanServer.class;
	}

	@Override
	public boolean isSingleton() {
		// Spring caches the single returned instance.
		return true;
	}

}
