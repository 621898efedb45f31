package home;

import androidx.fragment.app.Fragment;

// Named by MultiCallback; the first commit gives it no behaviour.
public class HomeFragment extends Fragment {
}
