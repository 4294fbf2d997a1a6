/*
 * Questionnaire form inflated from a fixed layout; getQuestions maps each question's description
 * to the answer typed in.
 */
package se.rensavia.androidapp.views.uicontrols.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import se.rensavia.androidapp.R;

import unnamed.FormDelegate;
import unnamed.FormField;

public class QuestionnaireForm extends BaseInputForm {
    public QuestionnaireForm(Context context) {
        super(context);
    }

    public QuestionnaireForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionnaireForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupForm(FormDelegate formListener) {
        inflate(getContext(), R.layout.form_questionnaire, this);
        setFormDelegate(formListener);
    }

    public Map<String, String> getQuestions() {
        Map<String, String> questions = new HashMap<>();
        View startView = findViewById(R.id.question_1);
        ViewGroup group = (ViewGroup) startView.getParent();
        int childCount = group.getChildCount();
        // Reads question_1 and every later sibling in the same parent, each cast to FormField; a
        // later question with the same description overwrites an earlier answer in the HashMap.
        for (int i = group.indexOfChild(startView); i < childCount; i++) {
            FormField field = (FormField) group.getChildAt(i);
            questions.put(field.getDescription(), field.getInput());
        }
        return questions;
    }
}
