package examples.ejb.extensions.readMostly;

import java.io.IOException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class StockWriterBeanHomeImpl_WLSkel extends Skeleton {
  private static final boolean verbose_methods = false;
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  static Class baseManagedObjectDefClass;
  static Class handleClass;
  static Class ejbMetaDataClass;
  static Class objectClass;
  static Class stockWriterClass;
  static Class homeHandleClass;
  static Class ejbObjectClass;

  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  @Override
  public OutgoingResponse invoke(ServerObjectReference servobjref, int method,
          IncomingRequest in, OutgoingResponse out) throws Throwable {
    String s;
    double d;
    long l;
    Object obj;
    String s1;
    Handle handle;
    switch (method) {

      case 0:
          EJBHome ejbhome = (EJBHome) servobjref.getImplementation();
          String s5 = ejbhome.getJNDINameAsString();
          try {
            ((WRMIOutputStream) out).writeString(s5);
          } catch (IOException ioexception) {
            throw new MarshalException("error marshalling return",
                    ioexception);
          }
          break;

      case 1:
          try {
            s = ((WRMIInputStream) in).readString();
            d = ((WRMIInputStream) in).readDouble();
            l = ((WRMIInputStream) in).readLong();
          } catch (IOException ioexception1) {
            throw new UnmarshalException("error unmarshalling arguments",
                    ioexception1);
          }
          StockWriterHome stockwriterhomeimpl = (StockWriterHome) servobjref.getImplementation();
          StockWriter stockwriter = stockwriterhomeimpl.create(s, d, l);
          try {
            ((WRMIOutputStream) out).writeObject(stockwriter,
                    stockWriterClass != null ? stockWriterClass
                    : (stockWriterClass = loadClass(
                    "examples.ejb.extensions.readMostly.StockWriter")));
          } catch (IOException ioexception2) {
            throw new MarshalException("error marshalling return",
                    ioexception2);
          }
          break;

      case 2:
          try {
            s1 = ((WRMIInputStream) in).readString();
          } catch (IOException ioexception3) {
            throw new UnmarshalException("error unmarshalling arguments",
                    ioexception3);
          }
          StockWriterHome stockwriterhomeimpl1 = (StockWriterHome) servobjref.getImplementation();
          StockWriter stockwriter1 = stockwriterhomeimpl1.findByPrimaryKey(s1);
          try {
            ((WRMIOutputStream) out).writeObject(stockwriter1,
                    stockWriterClass != null ? stockWriterClass
                    : (stockWriterClass = loadClass(
                    "examples.ejb.extensions.readMostly.StockWriter")));
          } catch (IOException ioexception4) {
            throw new MarshalException("error marshalling return",
                    ioexception4);
          }
          break;

      case 3:
          EJBHome ejbhome1 = (EJBHome) servobjref.getImplementation();
          EJBMetaData ejbmetadata = ejbhome1.getEJBMetaData();
          try {
            ((WRMIOutputStream) out).writeObject(ejbmetadata,
                    ejbMetaDataClass != null ? ejbMetaDataClass
                    : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
          } catch (IOException ioexception5) {
            throw new MarshalException("error marshalling return",
                    ioexception5);
          }
          break;

      case 4:
          EJBHome ejbhome2 = (EJBHome) servobjref.getImplementation();
          HomeHandle homehandle = ejbhome2.getHomeHandle();
          try {
            ((WRMIOutputStream) out).writeObject(homehandle,
                    homeHandleClass != null ? homeHandleClass
                    : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
          } catch (IOException ioexception6) {
            throw new MarshalException("error marshalling return",
                    ioexception6);
          }
          break;

      case 5:
          JavaRemoteManageable javaremotemanageable = (JavaRemoteManageable) servobjref.getImplementation();
          BaseManagedObjectDef basemanagedobjectdef = javaremotemanageable.getManagedObject();
          try {
            ((WRMIOutputStream) out).writeObject(basemanagedobjectdef,
                    baseManagedObjectDefClass != null
                    ? baseManagedObjectDefClass :
                    (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
          } catch (IOException ioexception7) {
            throw new MarshalException("error marshalling return",
                    ioexception7);
          }
          break;

      case 6:
          try {
            obj = ((WRMIInputStream) in).readObject(objectClass != null ? objectClass
                    : (objectClass = loadClass("java.lang.Object")));
          } catch (IOException ioexception8) {
            throw new UnmarshalException("error unmarshalling arguments",
                    ioexception8);
          } catch (ClassNotFoundException classnotfoundexception) {
            throw new UnmarshalException("error unmarshalling arguments",
                    classnotfoundexception);
          }
          EJBHome ejbhome3 = (EJBHome) servobjref.getImplementation();
          EJBObject ejbobject = ejbhome3.findSessionByPrimaryKey(obj);
          try {
            ((WRMIOutputStream) out).writeObject(ejbobject,
                    ejbObjectClass != null ? ejbObjectClass
                    : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
          } catch (IOException ioexception9) {
            throw new MarshalException("error marshalling return",
                    ioexception9);
          }
          break;

      case 7:
          try {
            obj = ((WRMIInputStream) in).readObject(objectClass != null ? objectClass
                    : (objectClass = loadClass("java.lang.Object")));
          } catch (IOException ioexception10) {
            throw new UnmarshalException("error unmarshalling arguments",
                    ioexception10);
          } catch (ClassNotFoundException classnotfoundexception1) {
            throw new UnmarshalException("error unmarshalling arguments",
                    classnotfoundexception1);
          }
          EJBHome ejbhome4 = (EJBHome) servobjref.getImplementation();
          ejbhome4.remove(obj);
          break;

      case 8:
          try {
            handle = (Handle) ((WRMIInputStream) in).readObject(
                    handleClass != null ? handleClass
                    : (handleClass = loadClass("javax.ejb.Handle")));
          } catch (IOException ioexception11) {
            throw new UnmarshalException("error unmarshalling arguments",
                    ioexception11);
          } catch (ClassNotFoundException classnotfoundexception2) {
            throw new UnmarshalException("error unmarshalling arguments",
                    classnotfoundexception2);
          }
          EJBHome ejbhome5 = (EJBHome) servobjref.getImplementation();
          ejbhome5.remove(handle);
          break;

      default:
          throw new UnmarshalException(
                  new StringBuffer().append("Method identifier [").append(
                          super.methodInfo(method)).
                  append("] out of range").toString());
    }
    return out;
  }

  static Class loadClass(final String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
