/*
 * Restricts a SWT Text to an hour, a spliter and minutes while typing, then checks or completes
 * the value when focus leaves. keyPressed passes editing keys through, stops filtering once the
 * text starts with T, adds the spliter before the third character and caps the length at five.
 * focusLost keeps a valid five-character time, turns "T", "T+n" or "T-n" into the current time
 * shifted by n hours, and clears anything else.
 */
package com.evratia.tos.pno.rcp.widget.event;

import com.evratia.util.DateTimeUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Text;

/**
 * 타임 포멧 키 어탭터
 * 사용자 입력에 따른 처리를 정의한다.
 */
public class TimeFormattedKeyAdapter extends KeyAdapter implements  FocusListener {

    Text text;
    String spliter;

    public TimeFormattedKeyAdapter() {
    }

    public TimeFormattedKeyAdapter(Text text, String splite) {

        this.text = text;

        this.spliter = splite;
        // Only the focus listener is attached here, so keyPressed runs only if the caller also
        // adds this object as a key listener.
        text.addFocusListener(this);
    }

    @Override
    public void keyPressed(KeyEvent e) {

        String key = String.valueOf(e.character);


        if (e.keyCode == SWT.BS || e.keyCode == SWT.DEL) {
            return;
        }

        if (e.keyCode == ':') {

            return;
        }

        if (String.valueOf(e.character).toUpperCase().equals("T")) {
            return;
        }

        if (e.keyCode == SWT.ARROW_RIGHT || e.keyCode == SWT.ARROW_LEFT || e.keyCode == SWT.ARROW_UP || e.keyCode == SWT.ARROW_DOWN) {

            return;
        }

        //T로 시작하면 패스
        if (text.getText().toUpperCase().startsWith("T")) {

            return;
        }

        if (!String.valueOf(e.character).matches("\\d{1}")) {
            return;
        }


        // With five characters already present, a new digit is refused unless the selection spans
        // the whole text, in which case the digit replaces it.
        if (text.getText().length() + key.length() >= 6) {
            if (text.getSelection().x == 0 && text.getSelection().y >= text.getText().length()) {
            } else {
                e.doit = false;
                return;
            }
        } else {

            // Typing the third character: "12" plus "3" first becomes "12:" with the caret at 3,
            // so the digit lands after the spliter. The caret index fits a one-character spliter.
            if (text.getText().length() + key.length() == 3) {

                e.doit = false;
                text.setText(text.getText() + spliter);
                text.setSelection(3, 3);
                e.doit = true;
            } else if (text.getText().length() + key.length() == 5) {

                for (int i = 0; i < text.getParent().getChildren().length; i++) {

                    if (text.equals(text.getParent().getChildren()[i])) {
                        int len = text.getParent().getChildren().length;


                    }
                }
                return;
            }
        }
    }

    @Override
    public void focusGained(FocusEvent focusEvent) {

    }

    @Override
    public void focusLost(FocusEvent focusEvent) {


        String hour = "";
        String min = "";

        if (text.getText().length() == 0) {

        } else if (text.getText().length() == 5) {
            // Only a literal ":" is accepted at index 2. Hours above 23 or minutes above 59 clear
            // the field, so "24:10" becomes empty.
            if (text.getText().substring(2, 3).equals(":")) {
                hour = text.getText().substring(0, 2);
                min = text.getText().substring(3, 5);
                if (!hour.matches("\\d{2}") || !min.matches("\\d{2}")) {
                    text.setText("");
                } else if (Integer.parseInt(hour) > 23) {
                    text.setText("");
                } else if (Integer.parseInt(min) > 59) {
                    text.setText("");
                }
            } else {
                text.setText("");
            }
        }else if (text.getText().substring(0, 1).toUpperCase().equals("T")) {
            String time = DateTimeUtil.getTimeStr().substring(0,4);
            int timeGap = 0;

            if (text.getText().length() == 1) {

                text.setText(DateTimeUtil.getTimeTypeStr(time, spliter));
            } else {
                String editTime = "";
                if (text.getText().substring(2).trim().isEmpty()) {
                    editTime = "";
                } else if (text.getText().substring(1, 2).equals("+")) {

                    // The number after the sign is a count of hours, converted to seconds. A
                    // non-numeric offset makes Integer.parseInt throw.
                    timeGap = Integer.parseInt(text.getText().substring(2, text.getText().length()).trim()) * 3600;
                    editTime = DateTimeUtil.getTimeStrAddSecond(timeGap).substring(0,4);

                    // A forward shift that wraps past midnight is dropped: with time 2230, "T+3"
                    // gives 0130, which sorts before 2230, so the field is emptied.
                    if(time.compareTo(editTime) > 0){
                        editTime = "";
                    }

                } else if (text.getText().substring(1, 2).equals("-")) {

                    timeGap = Integer.parseInt(text.getText().split("-")[1].trim()) * -3600;
                    editTime = DateTimeUtil.getTimeStrAddSecond(timeGap).substring(0,4);
                    // A backward shift that wraps before midnight is dropped in the same way:
                    // "T-3" at 0130 yields a later value, so the field is emptied.
                    if(time.compareTo(editTime) < 0){
                        editTime = "";
                    }

                } else {
                    editTime = "";
                }


                time = editTime;

                //2359를 넘는 시간은 비운다
                if(!"".equals(time)){
                    if(Integer.parseInt(time) > 2359 )time = "";
                }


                //보정
                text.setText(DateTimeUtil.getTimeTypeStr(time, spliter));


            }


        }else {
            text.setText("");
        }
    }
}
