package calendar;

import dialog.SymptomsPickerDialog;

public final class ShowSymptomsPickerAction extends cc.l_2 implements bc.a_2 {
    public final MonthViewFragment host;

    public ShowSymptomsPickerAction(MonthViewFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object b() {
        // The OpenSymptomsAction listener opens the symptoms screen for the selected date.
        SymptomsPickerDialog.show(
                host.l0(),
                1,
                new OpenSymptomsAction(host)
        );
        return qb.l_2.a;
    }
}
