package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.ui.gef.viewer.IRequestType;

import org.eclipse.gef.commands.Command;

/**
 * IRequestAction.java: An interface to define trigger of GEF Edit-Part Command
 *
 * <pre>
 * - send GEF Request called 'request' so that the triggered part can pop-up command from manager
 * </pre>
 * */
public interface IRequestAction extends IRequestType {
  // request type 으로 section 과 layout 을 각각 distinct 해서 담고 있다.
  public static final int SECTION = 1;    // section edit part 에 전달되는 명령은 section 의 level 에서 일어나는 명령의 Request 이다.
  /**
   * SECTION and LAYOUT here are 1 and 2, while PlanConstants uses 2 and 4 under the same names, so
   * the two sets cannot be mixed.
   */
  public static final int LAYOUT  = 2;    // layout edit part 에 전달되는 명령은 layout 의 level 에서 일어나는 명령의 Request 이다.
  // 이 request type 으로 low-level 로 내려가는 명령인지 판단하여 Section edit part 에 command 전달할 것인지,
  // 아니면 Layout 에 전달할 것인지 판단할 것이다. 처음 명령을 보낸 edit part 에 대해 level 의 차이만큼 명령을 전달해야 한다.
 
  public String getId();    // id of request. unique.

  /**
   * Ids are expected to be unique, so setting a duplicate id can make one request hide another.
   */
  public void setId(String id);
  
  public int getPriority(); // priority of registered request

  public void setPriority(int priority);
  
  public String getText();  // text will be shown when popup GEF Request

  public void setText(String text);

  public String getImagePath(); // image will be shown when popup GEF Request

  public void setImagePath(String image);
  
  /**
   * command of the request.
   * 
   * @return
   */
  public Command getCommand();
  
  /**
   * add attributes to the request.
   * 
   */
  public void setValue(Object key, Object value);

  public Object getViewer();

  public void setViewer(Object viewer);

  /**
   * execute main
   */
  public void run();

  public String getGroup();

  public void setGroup(String group);

  /**
   * The composite is held as a raw Class, so nothing checks what type is passed.
   */
  public Class getComposite();

  public void setComposite(Class composite);

  /**
   * IRequestAction 이 trigger 됐을 때 즉시 register 되어 있는 명령 실행할 것인지.
   * true 일 경우, 명령 실행하고서 requet execute done!을 한다.
   * false 일 경우, 명령 실행하지 않고 command 만 set 해 놓는 것으로 끝.
   * 
   * @return
   */
  public boolean isInstantlyExecute();
  /**
   * When false, triggering only sets the command, and some other step must run it.
   */
  public void setInstantlyExecute(boolean b);

}
