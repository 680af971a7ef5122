/*
 * Dispatches an incoming remote call, identified by an integer method number, to the stock bean's
 * implementation object and writes the result back to the caller. invoke reads any arguments from
 * the request stream and calls either a container method or a Stock getter on the object held by
 * the server reference. It then writes the return value into the response stream. The Class
 * objects used for typed reads and writes are looked up by name on first use and cached in static
 * fields shared by all calls. Stream failures are rethrown as unmarshal or marshal exceptions.
 */
package examples.ejb.extensions.readMostly;

import java.io.IOException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class StockBeanEOImpl_WLSkel extends Skeleton
{

  /**
   * Reports the constant template version to the Skeleton base class.
   */
  protected final int get_weblogic_template_version()
  {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  private static final boolean verbose_methods = false;
  /**
   * Lazily filled caches of Class objects, set on the first call that needs them. Until then each
   * is null, which triggers a lookup through classForName.
   */
  static Class ejbObjectClass;
  static Class objectClass;
  static Class ejbHomeClass;
  static Class handleClass;
  static Class weblogicEJBContextClass;
  static Class ejbContextClass;

  static final int WEBLOGIC_TEMPLATE_VERSION = 4;

  /**
   * The switch value must match the numbering the caller used for the same method. The response
   * stream is filled in place and the same object is returned.
   */
  public OutgoingResponse
  invoke(ServerObjectReference server_obj_ref, int methodID, IncomingRequest request,OutgoingResponse response)
    throws Throwable
  {

    switch(methodID)
      {

      case 0:  // isIdentical(EJBObject)

        boolean return_value;

        EJBObject arg0;
        try
          {
            // On first use the class is resolved by name and stored in its field, so later calls
            // skip the lookup. The argument is fully read before any bean code runs, so a broken
            // stream fails without touching the bean.
            arg0=(EJBObject) ((WRMIInputStream)request).readObject(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject")));}
        catch(IOException e0){throw new UnmarshalException("error unmarshalling arguments",e0);}
        catch(ClassNotFoundException e1){throw new UnmarshalException("error unmarshalling arguments",e1);}


        // Container-level methods are reached through the weblogic EJBObject view of the
        // implementation. The Stock getters further down cast the same object to Stock, so the
        // implementation must satisfy both types.
        return_value=((weblogic.ejb.extensions.EJBObject)server_obj_ref.getImplementation()).isIdentical(arg0);
        try
          {
            ((WRMIOutputStream)response).writeBoolean(return_value);}
        catch(IOException e2){throw new MarshalException("error marshalling return",e2);}
        break;

      case 1:  // getPrimaryKey()

        Object return_value_1;

        return_value_1=((weblogic.ejb.extensions.EJBObject)server_obj_ref.getImplementation()).getPrimaryKey();
        try
          {
            ((WRMIOutputStream)response).writeObject(return_value_1,objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object")));}
        catch(IOException e2){throw new MarshalException("error marshalling return",e2);}
        break;

      case 2:  // getSymbol()

        String return_value_2;

        // Primitive and String results use typed writers, so no Class lookup is needed for these
        // cases.
        return_value_2=((Stock)server_obj_ref.getImplementation()).getSymbol();
        try
          {
            ((WRMIOutputStream)response).writeString(return_value_2);}
        catch(IOException e2){throw new MarshalException("error marshalling return",e2);}
        break;

      case 3:  // get52weekHigh()

        double return_value_3;

        return_value_3=((Stock)server_obj_ref.getImplementation()).get52weekHigh();
        try
          {
            ((WRMIOutputStream)response).writeDouble(return_value_3);}
        catch(IOException e2){throw new MarshalException("error marshalling return",e2);}
        break;

      case 4:  // get52weekLow()

        double return_value_4;

        return_value_4=((Stock)server_obj_ref.getImplementation()).get52weekLow();
        try
          {
            ((WRMIOutputStream)response).writeDouble(return_value_4);}
        catch(IOException e2){throw new MarshalException("error marshalling return",e2);}
        break;

      case 5:  // getPrice()

        double return_value_5;

        return_value_5=((Stock)server_obj_ref.getImplementation()).getPrice();
        try
          {
            ((WRMIOutputStream)response).writeDouble(return_value_5);}
        catch(IOException e2){throw new MarshalException("error marshalling return",e2);}
        break;

      case 6:  // getEJBHome()

        EJBHome return_value_6;

        return_value_6=((weblogic.ejb.extensions.EJBObject)server_obj_ref.getImplementation()).getEJBHome();
        try
          {
            ((WRMIOutputStream)response).writeObject(return_value_6,ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome")));}
        catch(IOException e2){throw new MarshalException("error marshalling return",e2);}
        break;

      case 7:  // getHandle()

        Handle return_value_7;

        return_value_7=((weblogic.ejb.extensions.EJBObject)server_obj_ref.getImplementation()).getHandle();
        try
          {
            ((WRMIOutputStream)response).writeObject(return_value_7,handleClass!=null?handleClass:(handleClass=classForName("javax.ejb.Handle")));}
        catch(IOException e2){throw new MarshalException("error marshalling return",e2);}
        break;

      case 8:  // getEJBContext()

        EJBContext return_value_8;

        return_value_8=((weblogic.ejb.extensions.EJBObject)server_obj_ref.getImplementation()).getEJBContext();
        try
          {
            ((WRMIOutputStream)response).writeObject(return_value_8,weblogicEJBContextClass!=null?weblogicEJBContextClass:(weblogicEJBContextClass=classForName("weblogic.ejb.extensions.EJBContext")));}
        catch(IOException e2){throw new MarshalException("error marshalling return",e2);}
        break;

      case 9:  // getVolume()

        long return_value_9;

        return_value_9=((Stock)server_obj_ref.getImplementation()).getVolume();
        try
          {
            ((WRMIOutputStream)response).writeLong(return_value_9);}
        catch(IOException e2){throw new MarshalException("error marshalling return",e2);}
        break;

      // Nothing is written after remove, so the returned response carries no payload, matching a
      // void method.
      case 10:  // remove()

        ((weblogic.ejb.extensions.EJBObject)server_obj_ref.getImplementation()).remove();
        break;

      case 11:  // setEJBContext(EJBContext)

        javax.ejb.EJBContext arg1;
        try
          {
            // If readObject itself throws ClassNotFoundException, it is wrapped as an unmarshal
            // error. A failed name lookup in classForName instead escapes as NoClassDefFoundError.
            arg1=(javax.ejb.EJBContext) ((WRMIInputStream)request).readObject(ejbContextClass!=null?ejbContextClass:(ejbContextClass=classForName("javax.ejb.EJBContext")));}
        catch(IOException e0){throw new UnmarshalException("error unmarshalling arguments",e0);}
        catch(ClassNotFoundException e1){throw new UnmarshalException("error unmarshalling arguments",e1);}


        ((weblogic.ejb.extensions.EJBObject)server_obj_ref.getImplementation()).setEJBContext(arg1);
        break;

      case 12:  // setEJBHome(EJBHome)

        EJBHome arg2;
        try
          {
            // This case shares the ejbHomeClass cache with case 6, so whichever runs first fills
            // it for both.
            arg2=(EJBHome) ((WRMIInputStream)request).readObject(ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome")));}
        catch(IOException e0){throw new UnmarshalException("error unmarshalling arguments",e0);}
        catch(ClassNotFoundException e1){throw new UnmarshalException("error unmarshalling arguments",e1);}


        ((weblogic.ejb.extensions.EJBObject)server_obj_ref.getImplementation()).setEJBHome(arg2);
        break;
      default:
        // Any id outside 0 to 12, for example 13 or -1, ends here. It is reported as an unmarshal
        // error that includes the text from methodInfo.
        throw new UnmarshalException("Method identifier [" + methodInfo(methodID) + "] out of range");

      }

    return response;
  }

  /**
   * Converts the checked ClassNotFoundException into an Error. This lets the inline cache
   * expressions inside invoke call it without their own try blocks.
   */
  static Class classForName(String s)
  {
    try
      {
        return Class.forName(s);
      }
    catch(ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
  }


  /**
   * All fields are static, so there is no instance state to set up.
   */
  public StockBeanEOImpl_WLSkel()
  {
  }

}
