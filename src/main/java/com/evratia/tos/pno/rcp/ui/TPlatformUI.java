/*
 * Static helpers over the Eclipse workbench: they find views by matching registry ids against a
 * class name, open, hide, list and detach view instances, and read or write the UI preference
 * store. Opening with a parameter hands it over through TViewPartProxy, keyed by view id, around
 * the showView call. The opening, hiding and detaching methods catch any exception, log it and
 * return null or do nothing. Path helpers build locations under the platform instance location.
 */
package com.evratia.tos.pno.rcp.ui;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.TViewPartProxy;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.ui.views.IViewDescriptor;

public class TPlatformUI {
    private static final Logger log = Logger.getLogger(TPlatformUI.class);
    
    /**
     * This returns the first registered view id ending with the class's fully qualified name, or
     * null if none does. For example, class a.b.FooView matches id "a.b.FooView".
     */
    public static String getViewId(Class cls){
        IViewDescriptor[] iv = PlatformUI.getWorkbench().getViewRegistry().getViews();
        for (IViewDescriptor v : iv) {
            if (v.getId().endsWith(cls.getName())){
                return v.getId();
            }
        }
        return null;
    }

    /**
     * The matching is the same as getViewId, but this returns the descriptor. Ids ending with
     * "VesselStowageView" are also logged along the way.
     */
    public static IViewDescriptor getIViewDescriptor(Class cls){
        IViewDescriptor[] iv = PlatformUI.getWorkbench().getViewRegistry().getViews();
        for (IViewDescriptor v : iv) {
        	if (v.getId().endsWith("VesselStowageView")){
        		log.info(v.getId() + "," + cls.getName());
        	}
            if (v.getId().endsWith(cls.getName())){
                return v;
            }
        }
        return null;
    }    
    
    public static <T> T showview(Class<T> cls){
        try{
            IWorkbenchPage wp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
             // This uses the (String) showView, so a view that allows multiple instances is not
             // opened again as a new instance.
             return (T) wp.showView(getViewId(cls));
        } catch(Exception e){
            log.error(e);
        }
        return null;
    }
    
    /**
     * 같은 id인 VIEW중 맨처음 것 오픈. 
     */
    public static <T> T showview(Class<T> cls, Object param){
        try{
            // Going through the descriptor lets a view that allows multiple instances open as a
            // new instance on each call.
            return showView(getIViewDescriptor(cls), param);
        } catch(Exception e){
            log.error(e);
        }
        return null;
    }    
    
    /**
     * Viewpart가 Allow Multiple인 경우, 해당포틀릿의 여러개 오픈으로 안됨.
     */
    public static <T> T showView(String vid, Object param){
        try{
            IWorkbenchPage wp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            // The param is stored under the view id only for the showView call, then cleared. A
            // part that is not a TViewPart fails the cast, and the method returns null.
            TViewPartProxy.putParam(vid, param);
            TViewPart tp = (TViewPart) wp.showView(vid);
            TViewPartProxy.putParam(vid, null);
            return (T) tp;
        } catch(Exception e){
            log.error(e);
        }
        return null;
    }
    
    public static <T> T showView(String vid, String secondaryId, Object param){
        try{
            IWorkbenchPage wp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            // The key joins the primary and secondary ids, e.g. "a.View" plus "2" gives "a.View2".
            TViewPartProxy.putParam(vid+secondaryId, param);
            TViewPart tp = (TViewPart) wp.showView(vid, secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
            return (T) tp;
        } catch(Exception e){
            log.error(e);
        }
        return null;
    }        

    
    public static <T> T showView(String vid){
        try{
            // Casting null to Object keeps the call on the (String, Object) overload.
            return showView(vid, (Object)null);
        } catch(Exception e){
            log.error(e);
        }
        return null;
    }    
    
    /**
     * 같은 view 오픈 허용시 새롭게 오픈. 
     */
    public static <T> T showView(IViewDescriptor iv, Object param){
        try{
            IWorkbenchPage wp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            // The param is keyed by the primary id even when a secondary id is used below.
            TViewPartProxy.putParam(iv.getId(), param);
            // secondaryId is need, same views. 
            TViewPart tp = null;
            if (iv.getAllowMultiple()){
                // The current time in milliseconds serves as the secondary id, so each call
                // usually creates a distinct instance. Two calls in the same millisecond reach the
                // same instance.
                tp = (TViewPart)wp.showView(iv.getId(), Long.toString(System.currentTimeMillis()), IWorkbenchPage.VIEW_ACTIVATE);
            }else{
                tp =(TViewPart) wp.showView(iv.getId());
            }
            TViewPartProxy.putParam(iv.getId(), null);
            return (T)tp;
        } catch(Exception e){
            log.error(e);
        }
        return null;
    }    
    
    public static void hideView(Class cls){
        try{
            IWorkbenchPage wp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            // The first open instance is searched for across all windows, but it is hidden through
            // the active page.
            IViewPart vp = getOpenView(cls);
            if (vp != null){
                wp.hideView(vp);
            }
        } catch(Exception e){
            log.error(e);
        }
    }    
    
    /**
     * To support allow multiple:False 
     */
    public static IViewPart getOpenView(Class cls){
        String viewId = TPlatformUI.getViewId(cls);
        for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
            for (IWorkbenchPage page : window.getPages()) {
                for (IViewReference view : page.getViewReferences()) {
                    if(NullChecker.fixNullString(viewId).equals(view.getId())){
                        // This returns the first match in window, page and reference order.
                        // Passing true restores the part if it has not been created yet.
                        return view.getView(true);
                    }
                }
            }
        }
        return null;
    }
    
    public static void detachView(TViewPart view){
        try{
            IWorkbenchPage wp = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            // Matching on both primary and secondary id picks the exact instance when several are
            // open. Detaching goes through the model service, at the place and size the view has now.
            IViewReference ref = wp.findViewReference(view.getViewSite().getId(), view.getViewSite().getSecondaryId());
            // The part's model element comes from its site, and the widget behind that element
            // supplies the current bounds.
            MPart part = ref.getPart(false).getSite().getService(MPart.class);
            Control control = (Control) part.getWidget();
            // Mapping to null converts the bounds from parent coordinates to display coordinates,
            // which detach expects.
            Rectangle bounds = control.getDisplay().map(control.getParent(), null, control.getBounds());
            wp.getWorkbenchWindow().getService(EModelService.class).detach(part, bounds.x, bounds.y, bounds.width, bounds.height);
        } catch(Exception e){
            log.error(e);
        }
    }    
    
    /**
     * To support allow multiple:True
     */
    public static List<IViewPart> getOpenViews(Class cls){
        List<IViewPart> ivlist = new ArrayList<IViewPart>();
        String viewId = TPlatformUI.getViewId(cls);
        for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
            for (IWorkbenchPage page : window.getPages()) {
                for (IViewReference view : page.getViewReferences()) {
                    // The comparison is on the primary id, so every instance is listed whatever
                    // its secondary id. The list is empty when none is open.
                    if(NullChecker.fixNullString(viewId).equals(view.getId())){
                        ivlist.add(view.getView(true));
                    }
                }
            }
        }
        return ivlist;
    }       
    
    public static String getPreferencesString(String prefKey){
        return PlatformUI.getPreferenceStore().getString(prefKey);
    }
    
    public static boolean getPreferencesBoolean(String prefKey){
        return PlatformUI.getPreferenceStore().getBoolean(prefKey);
    }
    
    public static void setPreferences(String prefKey, String prefValue){
        PlatformUI.getPreferenceStore().setValue(prefKey, prefValue);
    }  
    
    public static void setPreferences(String prefKey, int prefValue){
        PlatformUI.getPreferenceStore().setValue(prefKey, prefValue);
    }  
    
    public static void setPreferences(String prefKey, boolean prefValue){
        PlatformUI.getPreferenceStore().setValue(prefKey, prefValue);
    }
    
    public static void setPreferences(String prefKey, Color prefColor){
        // Only the RGB is stored, so the Color object itself is not retained.
        PreferenceConverter.setValue(PlatformUI.getPreferenceStore(), prefKey, prefColor.getRGB());
    }
    
    public static Color getPreferencesColor(String prefKey){
        // The stored RGB is turned into a Color through SWTResourceManager, which shares it
        // through its cache.
        return SWTResourceManager.getColor(PreferenceConverter.getColor(PlatformUI.getPreferenceStore(), prefKey));
    }
    
    public static String getCvpDirPath(){
       return Platform.getLocation().toString() + "/cvp";
    }

    public static String getCvpPath(String str){
       // The name is upper-cased, e.g. "abc" becomes "<location>/cvp/ABC.cvp".
       return Platform.getLocation().toString() + "/cvp/" + str.toUpperCase() + ".cvp";
    }
    
    public static String getNatTablePropertyPath(){
        return Platform.getLocation().toString() + "/natTable";
     }

}
